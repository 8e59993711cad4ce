package unnamed;

/** play-services-base: the client a connection listener hands on to. */
public interface ConnectionHost {
    void onSuspended(int cause);

    void onConnected();
}
