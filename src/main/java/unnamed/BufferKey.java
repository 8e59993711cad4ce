package unnamed;

/** The key a buffer is cached under. */
public interface BufferKey {
}
