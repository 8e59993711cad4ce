package unnamed;

import com.zalvabex.ilock.os.ui.EditThemeActivity;

/**
 * Kind 0: the clock's resize handle in the theme editor. The dragged fraction becomes the clock's
 * size and the clock is drawn again.
 */
public final class ViewCallback implements ResizeCallback {
    public final EditThemeActivity activity;
    public final byte kind;

    public ViewCallback(EditThemeActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onResize(float fraction, Boolean done) {
        EditThemeActivity activity = this.activity;
        // Stored on the theme's time item before the redraw, so the redraw uses it. Every step,
        // done or not, stores and redraws.
        activity.itemLock.getTimeItem().setFraction(fraction);
        activity.updateDateAndResize(false);
    }
}
