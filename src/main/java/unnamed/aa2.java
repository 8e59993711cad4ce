package unnamed;

/** A state that may hold a previous state (t) a snapshot is made from. */
public final class aa2 {
    /**
     * This field is final and set once.
     */
    public final Object t;

    public aa2(Object t) {
        this.t = t;
    }
}
