package unnamed;

/** The client a connection session connects. */
public interface ConnectionClient {
    /**
     * Called to start a connection; as the name says, availability is checked before connecting.
     */
    void checkAvailabilityAndConnect();
}
