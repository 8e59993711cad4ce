package unnamed;

/** protobuf-lite: the message info source that knows no message type (EmptyMessageInfoFactory). */
public final class ListenerActionB implements MessageInfoSource {
    public final byte kind;

    public ListenerActionB(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean supportsType(Class messageType) {
        return false;
    }

    @Override
    public MessageInfo getFactory(Class messageType) {
        throw new IllegalStateException("This should never be called.");
    }
}
