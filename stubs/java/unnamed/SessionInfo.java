package unnamed;

/** firebase-sessions: a session, known by its id. */
public final class SessionInfo extends MessageBase {
    private String id = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public SessionInfoBuilder toBuilder() {
        return new SessionInfoBuilder(this);
    }

    @Override
    public MessageBase copy() {
        SessionInfo copy = new SessionInfo();
        copy.id = id;
        return copy;
    }

    @Override
    public MessageInfo buildMessageInfo() {
        return new FieldListInfo(SessionInfo.class, "id");
    }
}
