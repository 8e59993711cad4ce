package unnamed;

/** media3: the optional features an extractor supports. */
public final class Features {
    public final int flags;

    public Features(int flags) {
        this.flags = flags;
    }
}
