package unnamed;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * As the lock-screen notifications scroll up, the clock block moves up with them, at most by its
 * own height; back at the top it is in place again.
 */
public final class ScrollCallback extends RecyclerView.OnScrollListener {
    public final LockScreenController controller;

    public ScrollCallback(LockScreenController controller) {
        this.controller = controller;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LockScreenController controller = this.controller;
        // Uses the total offset from the top rather than dy, so the position stays exact after
        // flings or jumps.
        controller.scrollOffset = recyclerView.computeVerticalScrollOffset();
        LinearLayout time = (LinearLayout) controller.views.llTime;
        // Capped at the block's own height: a 500 px offset with a 200 px block moves the block by
        // -200.
        time.setTranslationY(-Math.min(controller.scrollOffset, time.getHeight()));
    }
}
