package unnamed;

import android.view.Choreographer;

/** dynamicanimation: runs the frame step on the next frame. */
public final class FrameCallback implements Choreographer.FrameCallback {
    public final Runnable frame;

    public FrameCallback(Runnable frame) {
        this.frame = frame;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        frame.run();
    }
}
