package unnamed;

/** protobuf-lite: builds a message by changing a private copy of it (GeneratedMessageLite.Builder). */
public class MessageBuilder {
    public MessageBase instance;
    private boolean copied;

    public MessageBuilder(MessageBase instance) {
        this.instance = instance;
    }

    public final void copyOnWrite() {
        if (!copied) {
            instance = instance.copy();
            copied = true;
        }
    }

    public final MessageBase build() {
        copied = false;
        return instance;
    }
}
