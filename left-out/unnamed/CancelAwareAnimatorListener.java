/*
 * Animator listener that acts only on ends not preceded by a cancel. It then reads
 * itemAnimator.z's animated value: 0 sets A to 0 and calls e(0), and any other value sets A to 2
 * and invalidates s.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CancelAwareAnimatorListener extends AnimatorListenerAdapter {
    public final androidx.recyclerview.widget.c itemAnimator;
    public boolean cancelled;

    public CancelAwareAnimatorListener(androidx.recyclerview.widget.c itemAnimator) {
        this.cancelled = false;
        this.itemAnimator = itemAnimator;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Android calls onAnimationEnd after onAnimationCancel, so a cancelled run skips the work
        // here and only clears the flag for the next run.
        if (!this.cancelled) {
            androidx.recyclerview.widget.c itemAnimator = this.itemAnimator;
            Float f = (Float) itemAnimator.z.getAnimatedValue();
            if (f.floatValue() == 0.0f) {
                itemAnimator.A = 0;
                itemAnimator.e(0);
            } else {
                itemAnimator.A = 2;
                itemAnimator.s.invalidate();
            }
        } else {
            this.cancelled = false;
        }
    }
}
