package unnamed;

/** A shared marker object told apart by its kind. */
public final class SharedMarker {
    public final byte kind;

    /**
     * Instances differ only by kind. The class holds no other state.
     */
    public SharedMarker(byte kind) {
        this.kind = kind;
    }
}
