package unnamed;

import java.nio.ByteBuffer;

public abstract class ProtoUtil {

    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(ProtoUtil.EMPTY_BYTES);

    static {
        // The reader over the empty array is created and not kept.
        CodedReader.newInstance(EMPTY_BYTES, 0, 0);
    }

    /** Throws an {@link IllegalArgumentException}. */
    public static void throwUnknownEnumValue() {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Adds length bytes starting at offset to hash using a factor of 31; the bytes are signed, so
     * values of 0x80 and above count as negative.
     */
    public static int hashBytes(int hash, int offset, int length, byte[] array) {
        for (int i = offset; i < offset + length; i++) {
            // int overflow wraps around silently, which is intended for hashing.
            hash = hash * 31 + array[i];
        }
        return hash;
    }

}
