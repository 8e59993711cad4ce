package unnamed;

/** A snapshot of a state, told apart by kind. */
public final class g63 {
    public final byte kind;
    public final aa2 state;

    public g63(aa2 state, byte kind) {
        this.kind = kind;
        this.state = state;
    }
}
