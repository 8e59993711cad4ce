package unnamed;

/** protobuf-lite: the schema description of a message type. */
public interface MessageInfo {
}
