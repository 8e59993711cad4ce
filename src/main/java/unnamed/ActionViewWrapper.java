/*
 * Wraps a CollapsibleActionView in a FrameLayout and keeps a typed reference to it.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class ActionViewWrapper extends FrameLayout implements CollapsibleActionHost {
    public final CollapsibleActionView actionView;

    public ActionViewWrapper(View view) {
        super(view.getContext());
        // The cast fails before addView for any view that does not implement the interface.
        this.actionView = (CollapsibleActionView) view;
        addView(view);
    }
}
