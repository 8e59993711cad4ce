package unnamed;

/** protobuf-lite: message info naming a message type's fields in field-number order. */
public final class FieldListInfo implements MessageInfo {
    public final Class messageType;
    public final String[] fieldNames;

    public FieldListInfo(Class messageType, String... fieldNames) {
        this.messageType = messageType;
        this.fieldNames = fieldNames;
    }
}
