/*
 * Exposes a window of a byte array as a ByteSequence, where every read, copy, hash, buffer and
 * reader adds bytesOffset to the caller's index and stops at bytesLength. Substrings and
 * subsequences reuse the same array with a shifted window. Comparison takes direct array paths
 * when the other side is a LiteralByteSequence or another ByteArrayString, and falls back to
 * substring equality otherwise.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ByteArrayString extends LeafByteSequence {

    public final byte[] bytes;

    public final int bytesOffset;

    public final int bytesLength;

    public ByteArrayString(byte[] data, int offset, int length) {
        // A window that does not fit in data is rejected through checkRange on offset and offset +
        // length before any field is set.
        ByteSequence.checkRange(offset, offset + length, data.length);
        this.bytes = data;
        this.bytesOffset = offset;
        this.bytesLength = length;
    }

    @Override
    public final boolean equalsRange(ByteSequence other, int offset, int length) {
        // Compares this sequence's first length bytes with other's bytes from offset to offset +
        // length. A length larger than other throws, while a range that runs past other's end is
        // logged and answers false; for example, offset 3 and length 4 against size 6 give end 7.
        if (length <= other.size()) {
            int end = offset + length;
            if (end <= other.size()) {
                if (other instanceof LiteralByteSequence) {
                    // A LiteralByteSequence is read from index offset directly, while a
                    // ByteArrayString needs its own bytesOffset added.
                    return ByteSequence.rangeEquals(this.bytes, this.bytesOffset, ((LiteralByteSequence) other).bytes, offset, length);
                } else if (other instanceof ByteArrayString) {
                    ByteArrayString bounded = (ByteArrayString) other;
                    return ByteSequence.rangeEquals(this.bytes, this.bytesOffset, bounded.bytes, bounded.bytesOffset + offset, length);
                } else {
                    return other.substring(offset, end).equals(substring(0, length));
                }
            }
            int size = other.size();
            StringBuilder sb = new StringBuilder(String.valueOf(offset).length() + 24 + String.valueOf(length).length() + 2 + String.valueOf(size).length());
            ErrorFactory.appendPair(sb, "Ran off end of other: ", offset, ", ", length);
            Log2.error(ErrorFactory.appendLast(size, ", ", sb));
            return false;
        }
        StringBuilder sb2 = new StringBuilder(String.valueOf(length).length() + 18 + String.valueOf(this.bytesLength).length());
        sb2.append("Length too large: ");
        sb2.append(length);
        sb2.append(this.bytesLength);
        throw new IllegalArgumentException(sb2.toString());
    }

    @Override
    public final byte byteAt(int index) {
        return this.bytes[this.bytesOffset + index];
    }

    @Override
    public final int size() {
        return this.bytesLength;
    }

    @Override
    public final ByteSequence subSequence(int begin, int end) {
        int length = ByteSequence.checkRange(begin, end, this.bytesLength);
        // An empty range returns the shared EMPTY sequence instead of a zero-length window.
        if (length == 0) {
            return ByteSequence.EMPTY;
        }
        return new ByteArrayString(this.bytes, this.bytesOffset + begin, length);
    }

    @Override
    public final void copyTo(int sourceOffset, int targetOffset, int count, byte[] target) {
        System.arraycopy(this.bytes, this.bytesOffset + sourceOffset, target, targetOffset, count);
    }

    @Override
    public final ByteBuffer asReadOnlyByteBuffer() {
        return ByteBuffer.wrap(this.bytes, this.bytesOffset, this.bytesLength).asReadOnlyBuffer();
    }

    @Override
    public final void writeTo(ByteSink sink) throws IOException {
        sink.write(this.bytes, this.bytesOffset, this.bytesLength);
    }

    @Override
    public final String toIsoString() {
        Charset charset = StandardCharsets.ISO_8859_1;
        return new String(this.bytes, this.bytesOffset, this.bytesLength, charset);
    }

    @Override
    public final boolean contentEquals(ByteSequence other) {
        // Other sequence types decide equality themselves, so the comparison is handed to them
        // with this as the argument.
        if (!(other instanceof LiteralByteSequence) && !(other instanceof ByteArrayString)) {
            return other.contentEquals(this);
        }
        return equalsRange(other, 0, this.bytesLength);
    }

    @Override
    public final int partialHash(int hash, int offset, int length) {
        byte[] data = this.bytes;
        // The hash runs over absolute array positions, so offset is shifted by bytesOffset.
        return ProtoUtil.partialHash(hash, this.bytesOffset + offset, length, data);
    }

    @Override
    public final CodedReader newCodedInput() {
        return CodedReader.newInstance(this.bytes, this.bytesOffset, this.bytesLength);
    }

    @Override
    public final ByteSequence substring(int begin, int end) {
        int length = ByteSequence.checkRange(begin, end, this.bytesLength);
        if (length == 0) {
            return ByteSequence.EMPTY;
        }
        return new ByteArrayString(this.bytes, this.bytesOffset + begin, length);
    }
}
