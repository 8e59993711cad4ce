package unnamed;

/** A download whose progress goes to its listener (J). */
public final class jv1 {
    public tv1 J;
}
