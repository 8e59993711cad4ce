package unnamed;

/** protobuf-lite: a message that can be copied before a builder changes it, and describe its schema. */
public abstract class MessageBase {
    public abstract MessageBase copy();

    public abstract MessageInfo buildMessageInfo();
}
