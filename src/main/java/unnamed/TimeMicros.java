/*
 * Wraps a microsecond count compared by value, with shared constants ZERO and INFINITE, which
 * holds Long.MAX_VALUE.
 */
package unnamed;

public final class TimeMicros {
    public static final TimeMicros INFINITE;
    public static final TimeMicros ZERO;
    public final long value;

    static {
        TimeMicros timeMicros = new TimeMicros(0L);
        TimeMicros timeMicros2 = new TimeMicros(Long.MAX_VALUE);
        INFINITE = timeMicros2;
        ZERO = timeMicros;
    }

    public TimeMicros(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TimeMicros.class != obj.getClass() || this.value != ((TimeMicros) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the low 32 bits are hashed, so 0 and 1L << 32 both hash to 0, and INFINITE hashes
        // to -1 * 31 = -31.
        return ((int) this.value) * 31;
    }
}
