package unnamed;

/** Supplies a new object on each call. */
public interface ResultSupplier {
    /**
     * Each call must return a distinct object, as the contract above requires.
     */
    Object get();
}
