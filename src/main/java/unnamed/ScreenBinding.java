package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Shared by two kinds of layout: the unlock-style chooser layout_pick_style_lock (close image and
 * the number, gesture and pattern rows) and the setting screens that show one panel (the input
 * host ViewShowFragment), a content view and a title: ActivityCreatePass and ColorSizeActivity.
 */
public final class ScreenBinding implements ViewBinding {
    public final View root;
    public final View imClose;
    public final View llNumber;
    public final View llGesture;
    public final View llPattern;
    public final View panel;
    public final View content;
    public final View titleView;

    /**
     * Note the parameter order: gesture comes before number here, unlike the field order.
     */
    public ScreenBinding(View root, View imClose, View llGesture, View llNumber, View llPattern) {
        this.root = root;
        this.imClose = imClose;
        this.llNumber = llNumber;
        this.llGesture = llGesture;
        this.llPattern = llPattern;
        // The other layout's fields stay null, so callers must know which constructor built the
        // binding.
        this.panel = null;
        this.content = null;
        this.titleView = null;
    }

    /**
     * Setting-screen constructor: the chooser's close and row fields stay null.
     */
    public ScreenBinding(View root, View panel, View content, View titleView) {
        this.root = root;
        this.imClose = null;
        this.llNumber = null;
        this.llGesture = null;
        this.llPattern = null;
        this.panel = panel;
        this.content = content;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
