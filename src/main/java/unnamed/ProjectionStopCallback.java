package unnamed;

import android.media.projection.MediaProjection;
import android.os.Handler;

/**
 * Registered on a screenshot's media projection: once the projection has stopped, the virtual
 * display and the image reader are released on the recorder's handler (TaskRunnable2 kind 16).
 */
public final class ProjectionStopCallback extends MediaProjection.Callback {
    public final ScreenRecorder recorder;

    public ProjectionStopCallback(ScreenRecorder recorder) {
        this.recorder = recorder;
    }

    /**
     * Posted rather than run here, so the release happens on the recorder's handler thread,
     * whatever thread delivers onStop.
     */
    @Override
    public final void onStop() {
        ((Handler) this.recorder.mediaRecord).post(new TaskRunnable2(this, (byte) 16));
    }
}
