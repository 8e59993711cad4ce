/*
 * Immutable time range in milliseconds with a speed divisor, compared and hashed by all three
 * fields. The constructor takes the divisor first and passes startTimeMs < endTimeMs to
 * Checks.checkArgument, so that check sees false for a range like 500 to 500.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;

public final class Segment {
    public final long startTimeMs;
    public final long endTimeMs;
    public final int speedDivisor;

    public Segment(int speedDivisor, long startTimeMs, long endTimeMs) {
        Checks.checkArgument(startTimeMs < endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.speedDivisor = speedDivisor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        } else {
            Segment that = (Segment) obj;
            return this.startTimeMs == that.startTimeMs &&
                        this.endTimeMs == that.endTimeMs &&
                        this.speedDivisor == that.speedDivisor;
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hash(startTimeMs, endTimeMs, speedDivisor);
    }

    @Override
    public final String toString() {
        // Locale.US keeps the numbers in ASCII digits whatever the device locale.
        return String.format(
                Locale.US,
                "Segment: startTimeMs=%d, endTimeMs=%d, speedDivisor=%d",
                startTimeMs,
                endTimeMs,
                speedDivisor);
    }
}
