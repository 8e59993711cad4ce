package unnamed;

/** protobuf-lite: an immutable sequence of bytes (ByteString). */
public interface ByteData {
}
