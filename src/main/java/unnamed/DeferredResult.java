package unnamed;

/** The outcome of a connection, arriving later. */
public interface DeferredResult {
}
