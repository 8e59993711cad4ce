package unnamed;

/** firebase-sessions: an event of the client, carrying the client's info. */
public final class ClientEvent extends MessageBase {
    private ClientInfo info = new ClientInfo();

    public ClientInfo getInfo() {
        return info;
    }

    public void setInfo(ClientInfo info) {
        this.info = info;
    }

    @Override
    public MessageBase copy() {
        ClientEvent copy = new ClientEvent();
        copy.info = info;
        return copy;
    }

    @Override
    public MessageInfo buildMessageInfo() {
        return new FieldListInfo(ClientEvent.class, "info");
    }
}
