package unnamed;

/**
 * Supplies a value on request (a dependency provider); resolve is the same call under the name
 * some callers use.
 */
public interface ValueProvider {
    Object get();

    /**
     * Gives the same result as get, so overriding get changes both.
     */
    default Object resolve() {
        return get();
    }
}
