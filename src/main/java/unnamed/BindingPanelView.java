package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvabex.ilock.os.custom.view.ViewShowFragment;

/**
 * A panel that a ViewShowFragment hosts: its layout is merged into the panel itself, and its
 * binding's root (the panel) slides up from the bottom of the screen when shown. Hiding is done
 * by the host's owner (it slides the root down again and drops the panel from the host). The
 * callback receives the value the panel was closed with.
 */
public abstract class BindingPanelView extends ConstraintLayout {
    public ViewBinding binding;
    public OnDelClickListener callback;

    public BindingPanelView(Context context) {
        super(context);
    }

    public final ViewBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(ViewBinding binding) {
        this.binding = binding;
    }

    public final void setCallback(OnDelClickListener callback) {
        this.callback = callback;
    }

    /**
     * Adds the panel to the host (once) and fades the host in while the root slides into place.
     */
    public final void show(ViewShowFragment host) {
        if (this.getParent() == null) {
            host.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        if (!host.pendingViews.contains(this)) {
            host.pendingViews.add(this);
        }
        host.visible = true;
        host.setVisibility(View.VISIBLE);
        host.animate().alpha(1.0f).setDuration(300L).start();
        View root = this.binding.getRoot();
        root.setVisibility(View.VISIBLE);
        root.animate().alpha(1.0f).translationY(0.0f).setDuration(250L).start();
    }

    /**
     * Hands the chosen value to the callback, which closes the panel.
     */
    public final void choose(int value) {
        OnDelClickListener callback = this.callback;
        if (callback != null) {
            callback.invoke(value);
        }
    }
}
