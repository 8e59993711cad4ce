package unnamed;

/** firebase-sessions: the client's info, carrying its current session. */
public final class ClientInfo extends MessageBase {
    private SessionInfo session = new SessionInfo();

    public SessionInfo getSession() {
        return session;
    }

    public void setSession(SessionInfo session) {
        this.session = session;
    }

    public ClientInfoBuilder toBuilder() {
        return new ClientInfoBuilder(this);
    }

    @Override
    public MessageBase copy() {
        ClientInfo copy = new ClientInfo();
        copy.session = session;
        return copy;
    }

    @Override
    public MessageInfo buildMessageInfo() {
        return new FieldListInfo(ClientInfo.class, "session");
    }
}
