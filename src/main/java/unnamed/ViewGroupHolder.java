package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A root and its views; kind 7 is dialog_confirm_policy (AppDialog kind 1: cancel, ok and
 * troubleshooting; the divider is only checked for). The kind byte only told the layouts apart
 * and is not kept.
 */
public final class ViewGroupHolder implements ViewBinding {
    public final View root;
    public final View first;
    public final View second;
    public final View third;

    /**
     * The divider and kind are dropped, so the binding exposes only the root and the three views.
     */
    public ViewGroupHolder(View root, View first, View second, View third, View divider, byte kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
