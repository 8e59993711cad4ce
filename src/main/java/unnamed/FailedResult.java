package unnamed;

/** A deferred result that has already failed. */
public final class FailedResult implements DeferredResult {
    public final Throwable error;

    public FailedResult(Throwable error) {
        this.error = error;
    }
}
