package unnamed;

/** A provider whose value is made on first get. */
public interface LazyProvider {
    /**
     * Callers may call this often; the value is made only on the first call.
     */
    Object get();
}
