package unnamed;

/** The handler a backend reports through. */
public interface bm1Handler {
}
