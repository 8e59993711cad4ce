package unnamed;

import com.zalvabex.ilock.os.R;

/**
 * Attribute id arrays for obtainStyledAttributes. A TypedArray index is the position in the
 * array, so the order here is the order the readers use.
 */
public final class StyleableAttrs {
    /** ViewVideoSetting, LayoutItemSetting: 0 divider shown, 1 icon, 2 title, 3 switch state. */
    public static final int[] VIDEO_SETTING = {
            R.attr.showDivider, R.attr.settingIcon, R.attr.settingTitle, R.attr.switchOn
    };

    /** LiquidLayoutEdit: 0 tint alpha, 1 blur, 2 corner radius, 3 refraction height, 4 tint colour. */
    public static final int[] layoutAttrs = {
            R.attr.glassTintAlpha, R.attr.glassBlur, R.attr.glassRadius, R.attr.glassRefraction,
            R.attr.glassTint
    };

    /**
     * LiquidImageView: 0 tint alpha, 1 blur, 2 adaptive tint, 3 corner radius, 4 refraction
     * height, 5 image, 6 tint colour.
     */
    public static final int[] imageAttrs = {
            R.attr.glassTintAlpha, R.attr.glassBlur, R.attr.glassAdaptiveTint, R.attr.glassRadius,
            R.attr.glassRefraction, R.attr.glassSrc, R.attr.glassTint
    };

    /**
     * MotionConstraint (a MotionLayout transition): 0 id, 1 autoTransition, 2 constraintSetEnd,
     * 3 constraintSetStart, 4 duration, 5 layoutDuringTransition, 6 motionInterpolator,
     * 7 pathMotionArc, 8 staggered, 9 transitionDisable, 10 transitionFlags.
     */
    public static final int[] TRANSITION = {
            android.R.attr.id, R.attr.autoTransition, R.attr.constraintSetEnd,
            R.attr.constraintSetStart, R.attr.duration, R.attr.layoutDuringTransition,
            R.attr.motionInterpolator, R.attr.pathMotionArc, R.attr.staggered,
            R.attr.transitionDisable, R.attr.transitionFlags
    };

    /**
     * Holds only static arrays and is never instantiated. Reordering an array shifts every index
     * that its readers use.
     */
    private StyleableAttrs() {
    }
}
