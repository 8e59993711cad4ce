package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A root and three views; kind 3 is dialog_background_app (BackgroundAppDialog: the "don't show
 * again" icon and its row, and the ok text). The kind byte and the flag only told the layouts
 * apart and are not kept.
 */
public final class ViewBindingHolder implements ViewBinding {
    public final View root;
    /**
     * Kept in the order passed, so callers must pass the children in the order their layout's kind
     * expects.
     */
    public final View firstChild;
    public final View secondChild;
    public final View thirdChild;

    public ViewBindingHolder(View root, View firstChild, View secondChild, View thirdChild, byte kind, boolean flag) {
        this.root = root;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
