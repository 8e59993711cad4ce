package unnamed;

import android.media.projection.MediaProjection;

import com.zalvabex.ilock.os.screen.ScreenRecordService;

/**
 * Registered on the recording's media projection: when the projection ends from outside (the
 * user stops the screen sharing from the system), the recording is stopped and saved as if the
 * record tile had been tapped. A screenshot has no recorder and ends its projection itself.
 */
public final class ProjectionCallback extends MediaProjection.Callback {
    public final ScreenRecordService service;

    public ProjectionCallback(ScreenRecordService service) {
        this.service = service;
    }

    @Override
    public final void onStop() {
        ScreenRecorder recorder = this.service.recorder;
        // A null recorder means there is nothing to stop or save.
        if (recorder != null) {
            recorder.stopRecording();
        }
    }
}
