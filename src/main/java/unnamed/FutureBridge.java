package unnamed;

/** Holds the connection session a provider connects through. */
public final class FutureBridge {
    public final ConnectionSession session;

    /**
     * The session is kept as given, null included.
     */
    public FutureBridge(ConnectionSession session) {
        this.session = session;
    }
}
