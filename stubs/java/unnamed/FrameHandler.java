package unnamed;

/** media3: one of the listeners a frame is handed to. */
public interface FrameHandler {
    void onFrameUpdate(long presentationTimeUs, FrameData frame);
}
