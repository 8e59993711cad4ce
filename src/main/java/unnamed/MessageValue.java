package unnamed;

/** protobuf-lite: a message whose size its schema computes. */
public interface MessageValue {
    /**
     * The number of bytes the message takes when written with this schema.
     */
    int getSerializedSize(FieldWriter schema);
}
