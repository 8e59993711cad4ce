package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A root with one child view; kind 5 is base_view_edit (ViewEditLockScreen: the sliding panel
 * l_run that hosts the editors, read as child and as content). The kind byte only told the layouts
 * apart and is not kept.
 */
public final class BindingHolder implements ViewBinding {
    public final View root;
    public final View child;
    public final View content;

    public BindingHolder(View root, View child, byte kind) {
        this.root = root;
        this.child = child;
        // content and child always hold the same view, so code reading either name reaches the one
        // panel.
        this.content = child;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
