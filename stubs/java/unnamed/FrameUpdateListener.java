package unnamed;

/** media3: told of each video frame about to be shown (VideoFrameMetadataListener). */
public interface FrameUpdateListener {
    void onFrameUpdate(long presentationTimeUs, FrameData frame);
}
