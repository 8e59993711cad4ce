package unnamed;

/** play-services-base: hands a connection result on. */
public interface xr1 {
    void forward(gn connectionResult);
}
