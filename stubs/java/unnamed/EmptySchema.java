package unnamed;

/** protobuf-lite: the schema of a field with none of its own. */
public final class EmptySchema implements SchemaEntry {
    public static final EmptySchema INSTANCE = new EmptySchema();
}
