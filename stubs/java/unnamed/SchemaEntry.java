package unnamed;

/** protobuf-lite: the schema of one field. */
public interface SchemaEntry {
}
