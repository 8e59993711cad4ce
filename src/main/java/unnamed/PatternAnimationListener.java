/*
 * Animator update listener that copies each animated float into the shared Holder and then
 * invalidates the PatternLockView, so its next draw reads the new value.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.zalvabex.ilock.os.custom.lock.patternlockview.PatternLockView;

public final class PatternAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final PatternLockView view;
    public final Holder animationState;

    public PatternAnimationListener(PatternLockView view, Holder animationState) {
        this.view = view;
        this.animationState = animationState;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        PatternLockView view = this.view;
        Holder state = this.animationState;

        Object raw = animation.getAnimatedValue();
        // The animator must produce Float values. The cast unboxes and throws for any other type.
        float value = (float) raw;

        state.value = value;
        view.invalidate();
    }
}
