package unnamed;

/** Starts a connection for a request, or hands back the one in progress. */
public interface ConnectionProvider {
    /**
     * Returns a deferred result, so the caller waits on that rather than blocking here.
     */
    DeferredResult connect(ConnectRequest request);
}
