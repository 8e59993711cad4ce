package unnamed;

/** Glide: a byte array as a resource (BytesResource). */
public final class ByteArrayHolder implements HeldResource {
    private final byte[] bytes;
    private boolean released;

    public ByteArrayHolder(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        // Glide's BytesResource does not throw.
        if (released) {
            throw new IllegalStateException("Resource already released");
        }
        return bytes;
    }

    @Override
    public void release() {
        released = true;
    }
}
