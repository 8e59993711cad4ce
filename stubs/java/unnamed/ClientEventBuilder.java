package unnamed;

/** firebase-sessions: builder of a client event. */
public final class ClientEventBuilder extends MessageBuilder {
    public ClientEventBuilder(ClientEvent instance) {
        super(instance);
    }
}
