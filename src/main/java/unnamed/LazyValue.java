package unnamed;

/** A value made on first get and kept (a dagger Lazy). */
public interface LazyValue {
    /**
     * Every call after the first returns the same value.
     */
    Object get();
}
