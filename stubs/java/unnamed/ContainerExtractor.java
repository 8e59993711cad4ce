package unnamed;

/** media3: an extractor for a container format. */
public final class ContainerExtractor implements m92 {
    public final int flags;

    public ContainerExtractor() {
        this.flags = 0;
    }
}
