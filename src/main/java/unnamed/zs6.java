package unnamed;

/** Told when a held object is released. */
public interface zs6 {
    /**
     * Gets the object being released, passed as a plain Object.
     */
    void onReleased(Object released);
}
