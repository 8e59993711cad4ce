package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.screen.ScreenRecordService;

/**
 * The screenshot recorder's handler: message 1 carries the Uri of the saved image, which is shown
 * in the floating preview. A null Uri means the image could not be saved: the user is told and
 * the service ends.
 */
public final class RecordHandlerCallback implements Handler.Callback {
    public final ScreenRecordService service;
    public final CameraCallback callback;

    public RecordHandlerCallback(ScreenRecordService service, CameraCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Other message codes return false, so the Handler's own handleMessage still receives
        // them.
        if (message.what != 1) {
            return false;
        }
        Uri uri = (Uri) message.obj;
        if (uri != null) {
            this.callback.showOverlay(uri, false);
        } else {
            Toast.makeText(this.service, R.string.error, Toast.LENGTH_SHORT).show();
            // With no image to preview, the service has nothing left to do and stops.
            this.service.stopSelf();
        }
        // true marks message 1 as handled.
        return true;
    }
}
