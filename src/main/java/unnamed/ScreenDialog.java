package unnamed;

import android.content.Context;

/**
 * The unlock-style chooser of ActivityCreatePass (layout_pick_style_lock merged into it, built by
 * UiActionTask kind 0): its rows choose 1 (number pad), 2 (gesture) or 0 (pattern), its close
 * button -1.
 */
public final class ScreenDialog extends BindingPanelView {

    /**
     * Adds no behavior of its own to BindingPanelView.
     */
    public ScreenDialog(Context context) {
        super(context);
    }
}
