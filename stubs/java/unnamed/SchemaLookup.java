package unnamed;

/** protobuf-lite: the schema of an optional field by number. */
public interface SchemaLookup {
    SchemaEntry getOptionalSchema(int fieldNumber);
}
