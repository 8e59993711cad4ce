package unnamed;

/** media3: an extractor for plain elementary streams. */
public final class StreamExtractor implements m92 {
    public final int flags;

    public StreamExtractor() {
        this.flags = 0;
    }
}
