/*
 * Builds, once when the class loads, the shared map-entry metadata for STRING keys and MESSAGE
 * values whose default is ProtoMessage's default instance.
 */
package unnamed;

public abstract class SchemaHolder {
    public static final MapEntryMetadata schema;

    static {
        WireFieldType keyType = WireFieldType.STRING;
        WireFieldType valueType = WireFieldType.MESSAGE;
        ProtoMessage defaultValue = ProtoMessage.getDefaultInstance();
        schema = new MapEntryMetadata(keyType, valueType, defaultValue);
    }
}
