package unnamed;

/** protobuf-lite: says which message types it knows and gives their message info (MessageInfoFactory). */
public interface MessageInfoSource {
    boolean supportsType(Class messageType);

    MessageInfo getFactory(Class messageType);
}
