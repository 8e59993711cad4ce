package unnamed;

/** A download's progress listener. */
public interface tv1 {
}
