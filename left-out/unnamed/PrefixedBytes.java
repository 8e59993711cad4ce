/*
 * Wraps byte arrays as EventSourceState values. The encoders write five bytes: a marker of 0 or 1,
 * then the int in big-endian order, which is ByteBuffer's default. For example, 258 with the zero
 * prefix gives 00 00 00 01 02.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class PrefixedBytes {

    public static final EventSourceState EMPTY = EventSourceState.of(new byte[0]);

    public static final EventSourceState encodeWithZeroPrefix(int value) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(5);
        return EventSourceState.of(byteBuffer.put((byte) 0).putInt(value).array());
    }

    public static final EventSourceState encodeWithOnePrefix(int value) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(5);
        return EventSourceState.of(byteBuffer.put((byte) 1).putInt(value).array());
    }
}
