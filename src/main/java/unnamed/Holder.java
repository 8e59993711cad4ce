package unnamed;

import android.animation.ValueAnimator;

/**
 * Animated state of one pattern-lock dot: its drawn size, and while the line to it is still
 * growing, that line's end and animator.
 */
public final class Holder {
    /**
     * The fields start at 0 and null; nothing in this class sets them.
     */
    public float value;
    public float lineEndX;
    public float lineEndY;
    public ValueAnimator currentAnimator;
}
