/*
 * Per-frame listener that moves a LiquidGlassView's animated value, and its glass scale unless
 * preserveScale is set, then redraws the view.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.example.liquidglass.LiquidGlassView;

public final class GlassAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final LiquidGlassView view;
    public final float targetValue, startValue;
    public final boolean preserveScale;
    public final float targetScaleX, targetScaleY;

    public GlassAnimationUpdater(LiquidGlassView view, float targetValue, float startValue,
                          boolean preserveScale, float targetScaleX, float targetScaleY) {
        this.view = view;
        this.targetValue = targetValue;
        this.startValue = startValue;
        this.preserveScale = preserveScale;
        this.targetScaleX = targetScaleX;
        this.targetScaleY = targetScaleY;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        boolean debug = LiquidGlassView.DEBUG;

        // The animator must yield Float values or this cast fails; the value serves as the blend
        // fraction between startValue and targetValue.
        float fraction = (float) animation.getAnimatedValue();
        view.animatedValue = AnimationMath.interpolate(startValue, targetValue, fraction, targetValue);

        // Scale is left unchanged when preserveScale is set
        if (!preserveScale) {
            // Scale blends from 1 toward the target on each axis, not from the view's current
            // scale.
            view.glassScaleX = AnimationMath.interpolate(1f, targetScaleX, fraction, targetScaleX);
            view.glassScaleY = AnimationMath.interpolate(1f, targetScaleY, fraction, targetScaleY);
        }

        // refresh runs after the value and scale are set, and invalidate then schedules the
        // redraw.
        view.refresh();
        view.invalidate();
    }
}
