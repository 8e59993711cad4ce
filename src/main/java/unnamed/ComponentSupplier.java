package unnamed;

/** Creates a new object on each call. */
public interface ComponentSupplier {
    /**
     * Each call returns a new object, so callers may keep or change it without affecting another
     * caller.
     */
    Object create();
}
