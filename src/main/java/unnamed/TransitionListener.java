package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.zalvabex.ilock.os.ui.EditThemeActivity;

/**
 * Kind 5: the theme editor's layout transition (the custom layout of a theme moves the clock and
 * the widget row). Once it ends, the background and the widgets are drawn for their new places.
 */
public final class TransitionListener implements MotionLayout.TransitionListener {
    public final Object target;
    public final byte kind;

    public TransitionListener(Object target, byte kind) {
        // The target must be an EditThemeActivity by the time a transition completes.
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
        // Nothing is redrawn until the transition has ended.
    }

    @Override
    public final void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
        // Intermediate frames are left to the MotionLayout.
    }

    /**
     * Called once for each finished transition. The views are refreshed at their end positions,
     * because the intermediate frames are not followed.
     */
    @Override
    public final void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        ((EditThemeActivity) this.target).refreshViews();
    }

    @Override
    public final void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
        // The editor's scene has no triggers.
    }
}
