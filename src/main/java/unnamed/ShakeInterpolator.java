package unnamed;

import android.view.animation.Interpolator;

/**
 * A shake for a wrong entry: three swings that die away and end where they started, so a
 * translation by it leaves the view in place.
 */
public final class ShakeInterpolator implements Interpolator {

    @Override
    public final float getInterpolation(float input) {
        // sin(6πx) makes three full swings and (1 - x) shrinks them, so inputs 0 and 1 both give
        // 0.
        return (float) (Math.sin(input * Math.PI * 6.0) * (1.0f - input));
    }
}
