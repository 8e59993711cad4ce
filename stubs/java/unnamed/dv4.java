package unnamed;

/** Glide: the factory a default loader is made from, told apart by kind. */
public final class dv4 {
    public final byte kind;

    public dv4(byte kind) {
        this.kind = kind;
    }
}
