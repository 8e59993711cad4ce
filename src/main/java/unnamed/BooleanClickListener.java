/*
 * Click handler for an AppDialog button. It cancels the dialog first, then reports to the
 * BooleanCallback held in the dialog's data field, which must hold one or the cast fails. Mode 0
 * reports false, and any other mode reports true.
 */
package unnamed;

import android.view.View;

public final class BooleanClickListener implements View.OnClickListener {
    public final byte mode;
    public final AppDialog targetDialog;

    public BooleanClickListener(AppDialog appDialog, byte b) {
        this.mode = b;
        this.targetDialog = appDialog;
    }

    @Override
    public final void onClick(View view) {
        AppDialog appDialog = this.targetDialog;
        switch (this.mode) {
            case 0:
                appDialog.cancel();
                ((BooleanCallback) appDialog.data).onResult(Boolean.FALSE);
                return;
            default:
                appDialog.cancel();
                ((BooleanCallback) appDialog.data).onResult(Boolean.TRUE);
                return;
        }
    }
}
