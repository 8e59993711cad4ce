package unnamed;

/** firebase-sessions: builder of a session's info. */
public final class SessionInfoBuilder extends MessageBuilder {
    public SessionInfoBuilder(SessionInfo instance) {
        super(instance);
    }
}
