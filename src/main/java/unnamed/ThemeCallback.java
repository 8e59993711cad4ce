package unnamed;

import com.zalvabex.ilock.os.ui.EditThemeActivity;

/**
 * The theme editor's answer to its background options (ShowEditTask): the depth layer (the
 * background's object drawn over the clock) is shown or hidden, and the clock is drawn again,
 * animated when the options were opened that way.
 */
public final class ThemeCallback implements OnDelClickListener {
    public final EditThemeActivity activity;
    public final boolean animate;

    public ThemeCallback(EditThemeActivity activity, boolean animate) {
        this.activity = activity;
        this.animate = animate;
    }

    @Override
    public final Object invoke(Object result) {
        // result must be a non-null Boolean; a null fails on unboxing.
        boolean show = (Boolean) result;
        EditThemeActivity activity = this.activity;
        // The choice is saved in the theme's background item and mirrored on the depth-layer view
        // before the redraw.
        activity.itemLock.getBackgroundItem().setShowObject(show);
        activity.binding.vBgObj.setShow(show);
        activity.refreshViews();
        activity.updateDateAndResize(this.animate);
        return kotlin.Unit.INSTANCE;
    }
}
