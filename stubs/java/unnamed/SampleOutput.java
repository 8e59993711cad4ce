package unnamed;

/** media3: a track's output that takes sample bytes and then their metadata (TrackOutput). */
public interface SampleOutput {
    void sampleData(ScratchBuffer data, int length);

    void sampleMetadata(long timeUs, int flags, int size, int offset);
}
