/*
 * Reads unsigned big-endian values and raw bytes from one ByteBuffer, and hashes a key plus an
 * int's four bytes into a MessageDigest. Reads, skips and digest writes all share the buffer's
 * position, so getBuffer and updateDigest, which set it to 0, change where the next read starts.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class ByteBufferStream implements ByteReader, BufferRewinder, DigestUpdater {
    public final ByteBuffer buffer;

    /**
     * Four bytes hold exactly one int, so array() in updateDigest yields just the bytes putInt
     * wrote.
     */
    public ByteBufferStream() {
        this.buffer = ByteBuffer.allocate(4);
    }

    /**
     * Byte 1 forces big-endian order on the given buffer; any other value keeps its current order.
     */
    public ByteBufferStream(ByteBuffer byteBuffer, byte b) {
        switch (b) {
            case 1:
                this.buffer = byteBuffer;
                byteBuffer.order(ByteOrder.BIG_ENDIAN);
                break;
            default:
                this.buffer = byteBuffer;
                break;
        }
    }

    @Override
    public final long skip(long byteCount) {
        // Clamped to the bytes left, so the int cast cannot overflow: with 10 remaining, skip(25)
        // moves 10 and returns 10.
        int skipped = (int) Math.min(this.buffer.remaining(), byteCount);
        ByteBuffer byteBuffer = this.buffer;
        ((Buffer) byteBuffer).position(byteBuffer.position() + skipped);
        return skipped;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        Integer num = (Integer) value;
        // A null value adds nothing to the digest, not even the key.
        if (num == null) {
            return;
        }
        messageDigest.update(keyBytes);
        // The lock keeps one call's position reset, putInt and array read from interleaving with
        // another's.
        synchronized (this.buffer) {
            ((Buffer) this.buffer).position(0);
            messageDigest.update(this.buffer.putInt(num.intValue()).array());
        }
    }

    @Override
    public final int getUInt16() throws EndOfDataException {
        // The left read runs first and becomes the high byte: 0x12 then 0x34 give 0x1234 (4660);
        // with one byte left, the second read throws.
        return (getUInt8() << 8) | getUInt8();
    }

    @Override
    public final short getUInt8() throws EndOfDataException {
        int value;
        if (this.buffer.remaining() < 1) {
            throw new EndOfDataException();
        }
        // Masking drops sign extension, so byte -1 yields 255.
        value = this.buffer.get() & 255;
        return (short) value;
    }

    @Override
    public final Object getBuffer() {
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }

    @Override
    public final int read(byte[] target, int byteCount) {
        int count = Math.min(byteCount, this.buffer.remaining());
        // A byteCount of 0 also returns -1; bytes always land from target index 0.
        if (count == 0) {
            return -1;
        }
        this.buffer.get(target, 0, count);
        return count;
    }
}
