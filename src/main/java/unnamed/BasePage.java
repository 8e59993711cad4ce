package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * A full-screen page of the control center (the list of controls to add and the pickers it opens):
 * show slides it up over the control center, close slides it away and then runs the given action.
 */
public abstract class BasePage {
    public final RelativeLayout root;

    public BasePage(RelativeLayout root) {
        this.root = root;
    }

    public abstract View getLayout();

    public void show() {
        View layout = getLayout();
        // The layer the page goes into may be a hidden one (the panel layer of the control center).
        this.root.setVisibility(View.VISIBLE);
        this.root.setAlpha(1.0f);
        // Added only when detached. close removes the page, so a page shown again is added again.
        if (layout.getParent() == null) {
            layout.setBackgroundColor(0xF2121212);
            this.root.addView(layout, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Starts one root height below and slides up over 250 ms.
        layout.setTranslationY(this.root.getHeight());
        layout.animate().translationY(0.0f).setDuration(250L).withEndAction(null).start();
    }

    public final void close(Runnable after) {
        View layout = getLayout();
        layout.animate().translationY(this.root.getHeight()).setDuration(250L).withEndAction(() -> {
            this.root.removeView(layout);
            // The layer is hidden only when no other page is left in it.
            if (this.root.getChildCount() == 0) {
                this.root.setVisibility(View.GONE);
                // Alpha 0 as well, which show sets back to 1.
                this.root.setAlpha(0.0f);
            }
            if (after != null) {
                after.run();
            }
        }).start();
    }
}
