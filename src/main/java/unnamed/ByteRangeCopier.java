package unnamed;

/** Copies a range of a byte array. */
public interface ByteRangeCopier {
    /**
     * The third argument is a length, unlike Arrays.copyOfRange, which takes an end index.
     */
    byte[] copyOfRange(byte[] bytes, int offset, int length);
}
