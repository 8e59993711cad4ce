package unnamed;

import android.animation.ValueAnimator;

/** dynamicanimation: follows the animator duration scale on API 33+. */
public interface DurationScaleListener extends ValueAnimator.DurationScaleChangeListener {
}
