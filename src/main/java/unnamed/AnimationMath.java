package unnamed;

/**
 * Outlined interpolation.
 */
public final class AnimationMath {
    /** (from - to) * fraction + base; with base = to this goes from to (fraction 0) to from (1). */
    public static float interpolate(float from, float to, float fraction, float base) {
        // Example: from 10, to 2, fraction 0.5, base 2 gives 6.
        return (from - to) * fraction + base;
    }
}
