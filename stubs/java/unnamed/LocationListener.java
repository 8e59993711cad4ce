package unnamed;

/** play-services-location: takes the request a location result answers. */
public interface LocationListener {
    void onLocationResult(Object request);
}
