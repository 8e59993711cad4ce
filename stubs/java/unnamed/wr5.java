package unnamed;

/** protobuf-lite: an immutable sequence of bytes (ByteString). */
public final class wr5 {
    public final byte[] bytes;

    public wr5(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
