package unnamed;

/** Transforms one block of bytes into another. */
public interface BlockTransform {
    /**
     * Nothing is returned, so the result can only reach the caller through the output array it
     * supplies.
     */
    void transform(byte[] input, byte[] output);
}
