package unnamed;

/** media3: what is known about a video frame: its release time. */
public final class FrameData {
    public final long releaseTimeNs;

    public FrameData(long releaseTimeNs) {
        this.releaseTimeNs = releaseTimeNs;
    }
}
