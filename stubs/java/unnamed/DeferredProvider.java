package unnamed;

/**
 * firebase-components: a provider whose value arrives later (OptionalProvider). Until then it
 * hands out the empty provider and keeps the handler that waits for the real one.
 */
public final class DeferredProvider {
    public static final ValueProvider EMPTY_PROVIDER = () -> null;

    public Log2 handler;
    public ValueProvider delegate;

    public DeferredProvider(Log2 handler, ValueProvider delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }
}
