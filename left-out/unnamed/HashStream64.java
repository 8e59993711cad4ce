/*
 * Streaming hash core that stages bytes in a 23-byte little-endian buffer and mixes each full
 * 16-byte block into two accumulators. update fills the buffer, and drainBlocks consumes whole
 * blocks and compacts whatever is left over. totalLength counts only the bytes already mixed.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class HashStream64 {

    public final Object buffer;
    public long accumulator1;
    public long accumulator2;
    public int totalLength;

    public HashStream64() {
        this.buffer = ByteBuffer.allocate(23).order(ByteOrder.LITTLE_ENDIAN);
        this.accumulator1 = 0L;
        this.accumulator2 = 0L;
        this.totalLength = 0;
    }

    public HashStream64(int totalLength, Payload buffer, long accumulator1, long accumulator2) {
        this.totalLength = totalLength;
        this.buffer = buffer;
        this.accumulator1 = accumulator1;
        this.accumulator2 = accumulator2;
    }

    public final void drainBlocks() {
        ByteBuffer buffer = (ByteBuffer) this.buffer;
        buffer.flip();

        // Only whole 16-byte blocks are consumed here; compact then moves the leftover bytes to
        // the front for the next input.
        while (buffer.remaining() >= 16) {
            consumeBlock(buffer);
        }

        buffer.compact();
    }

    // Mixes one 16-byte block into the two accumulators.
    public final void consumeBlock(ByteBuffer source) {
        long v1 = source.getLong();
        long v2 = source.getLong();
        accumulator1 = Long.rotateLeft(
                accumulator1 ^ Long.rotateLeft(v1 * -8663945395140668459L, 31) * 5545529020109919103L,
                27
        ) + accumulator2;
        accumulator1 = accumulator1 * 5 + 1390208809;
        accumulator2 = Long.rotateLeft(
                accumulator2 ^ Long.rotateLeft(v2 * 5545529020109919103L, 33) * -8663945395140668459L,
                31
        ) + accumulator1;
        accumulator2 = accumulator2 * 5 + 944331445;
        totalLength += 16;
    }

    public final HashStream64 update(byte[] data) {
        ByteBuffer hist = ByteBuffer.wrap(data, 0, data.length)
                .order(ByteOrder.LITTLE_ENDIAN);
        ByteBuffer buffer = (ByteBuffer) this.buffer;

        // Example: with 10 bytes buffered and 30 incoming, 30 exceeds the 13 free, so 6 bytes
        // complete a block and one more block is read straight from the input. The last 8 bytes
        // are buffered.
        if (hist.remaining() > buffer.remaining()) {
            int spaceLeft = 16 - buffer.position();
            for (int i = 0; i < spaceLeft; i++) {
                buffer.put(hist.get());
            }
            drainBlocks();

            while (hist.remaining() >= 16) {
                consumeBlock(hist);
            }
            buffer.put(hist);

            return this;
        }

        buffer.put(hist);

        // Fewer than 8 free bytes means at least 16 are buffered, so a block is drained; with 15
        // buffered, nothing is drained.
        if (buffer.remaining() < 8) {
            drainBlocks();
        }

        return this;
    }
}
