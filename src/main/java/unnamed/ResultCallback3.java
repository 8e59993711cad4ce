package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import com.zalvabex.ilock.os.screen.ScreenRecordService;
import com.zalvabex.ilock.os.screen.TranslucentActivity;

import java.util.Map;

/**
 * TranslucentActivity's results, by kind: 0 the screen-capture consent, 1 the runtime permissions.
 */
public final class ResultCallback3 implements ActivityResultCallback {
    public final TranslucentActivity activity;
    public final byte kind;

    public ResultCallback3(TranslucentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        TranslucentActivity activity = this.activity;
        // For kind 0 the result is an ActivityResult; for any other kind it is a map of permission
        // to granted.
        if (this.kind == 0) {
            // With consent the recorder service gets the grant (read back as "resultCode" and
            // "data"); either way the invisible activity closes.
            ActivityResult capture = (ActivityResult) result;
            // Needs both RESULT_OK and non-null data. A cancel or missing data only closes the
            // activity.
            if (capture.getResultCode() == Activity.RESULT_OK && capture.getData() != null) {
                Intent intent = new Intent(activity, ScreenRecordService.class);
                intent.putExtra("resultCode", capture.getResultCode());
                intent.putExtra("data", capture.getData());
                // A media projection must run in a foreground service, so the service must call
                // startForeground soon after this start.
                ContextCompat.startForegroundService(activity, intent);
            }
            // Runs whether or not consent was given.
            activity.finish();
            return;
        }
        // Capture consent is asked only once every missing permission was granted.
        if (!((Map) result).containsValue(Boolean.FALSE)) {
            // Also reached with an empty map, when no permission was asked for.
            MediaProjectionManager manager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            activity.captureLauncher.launch(manager.createScreenCaptureIntent(), null);
        } else {
            // Any denied permission closes the activity without asking for capture.
            activity.finish();
        }
    }
}
