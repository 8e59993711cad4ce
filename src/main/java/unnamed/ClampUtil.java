package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Kotlin's coerceIn (kotlin.ranges.RangesKt) under the name the code uses: the value kept within
 * [min, max].
 */
public final class ClampUtil {

    /**
     * coerceIn throws IllegalArgumentException when min is greater than max.
     */
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long clamp(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
