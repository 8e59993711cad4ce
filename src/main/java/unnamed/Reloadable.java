package unnamed;

/** Something that can load its state again. */
public interface Reloadable {
    /**
     * Loads the state again, replacing what was loaded before.
     */
    void reload();
}
