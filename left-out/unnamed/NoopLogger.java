/*
 * Logger and log builder that discards every message; the builder calls return the same instance,
 * so chained calls stay no-ops.
 */
package unnamed;

public final class NoopLogger
        implements MessageLogger,
        LogBuilder {
    @Override
    public final void log(String message, Object[] args) {
    }

    @Override
    public final LogBuilder withCause(Exception exc) {
        return this;
    }

    @Override
    public final LogBuilder toFailure() {
        return this;
    }
}
