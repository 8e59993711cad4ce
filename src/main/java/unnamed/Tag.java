package unnamed;

/** A small marker object told apart by its kind. */
public final class Tag {
    /**
     * kind is the only state; equality stays identity, since equals is not overridden.
     */
    public final byte kind;

    public Tag(byte kind) {
        this.kind = kind;
    }
}
