/*
 * Pairs a kind, narrowed to a byte, with a long timestamp.
 */
package unnamed;

public final class TimedValue {

    public final byte kind;
    public final long timestamp;

    public TimedValue(
        final int vKind,
        final long vTimestamp
    ) {

        // The cast keeps only the low 8 bits, so 300 becomes 44.
        kind = (byte) vKind;
        timestamp = vTimestamp;

    }

}
