package unnamed;

/** Something that frees what it holds when released. */
public interface Releasable {
    /**
     * Frees what the object holds; call it once it is no longer needed.
     */
    void release();
}
