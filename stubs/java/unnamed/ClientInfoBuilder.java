package unnamed;

/** firebase-sessions: builder of a client's info. */
public final class ClientInfoBuilder extends MessageBuilder {
    public ClientInfoBuilder(ClientInfo instance) {
        super(instance);
    }
}
