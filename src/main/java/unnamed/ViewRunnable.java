package unnamed;

import android.view.View;

import com.zalvabex.ilock.os.custom.edit.ViewEditLockScreen;
import com.zalvabex.ilock.os.custom.glass.LiquidLayoutEdit;

/**
 * Kind 21: runs once the edit sheet has slid out. The sheet is hidden and its content dropped, so
 * the next show starts with only the panel it is given.
 */
public final class ViewRunnable implements Runnable {
    public final ViewEditLockScreen view;
    public final byte kind;

    public ViewRunnable(ViewEditLockScreen view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // A show() that came during the slide-out keeps the sheet.
        if (this.view.shown) {
            return;
        }
        // GONE takes no layout space and gets no touches. viewHolder.child must be a
        // LiquidLayoutEdit here, or the cast throws ClassCastException.
        this.view.setVisibility(View.GONE);
        ((LiquidLayoutEdit) this.view.viewHolder.child).getViewGroup().removeAllViews();
    }
}
