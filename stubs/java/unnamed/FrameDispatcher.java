package unnamed;

/** media3: hands a frame to each of the listeners, in order. */
public final class FrameDispatcher {

    public static void dispatch(long presentationTimeUs, FrameData frame, FrameHandler[] handlers) {
        for (FrameHandler handler : handlers) {
            handler.onFrameUpdate(presentationTimeUs, frame);
        }
    }
}
