package unnamed;

/** play-services-base: takes a failed connection's result. */
public interface xd0 {
    void i(gn connectionResult);
}
