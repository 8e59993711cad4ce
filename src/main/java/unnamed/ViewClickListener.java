package unnamed;

import android.view.View;

import com.zalvabex.ilock.os.custom.edit.ViewEditLockScreen;

/**
 * Kind 20: a tap on the dimmed backdrop of the edit sheet closes it; the editor, when there is
 * one, goes back to its default mode.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final ViewEditLockScreen view;
    public final byte kind;

    public ViewClickListener(ViewEditLockScreen view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View clicked) {
        // The sheet is hidden first. The callback is optional, so without one only the sheet
        // closes.
        this.view.hide();
        EditListener callback = this.view.callback;
        if (callback != null) {
            callback.onSetDefaultMode();
        }
    }
}
