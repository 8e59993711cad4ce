package unnamed;

import android.view.View;

/**
 * The buttons of the "apply now" dialog (AppDialog kind 0): kind 0 is cancel, kind 1 is OK. The
 * dialog closes and its ApplyCallback gets the answer.
 */
public final class ApplyDialogClickListener implements View.OnClickListener {
    public final AppDialog dialog;
    public final byte kind;

    public ApplyDialogClickListener(AppDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AppDialog dialog = this.dialog;
        // The dialog is cancelled before the callback runs. Any kind but 1 counts as no.
        dialog.cancel();
        ((ApplyCallback) dialog.data).onResult(this.kind == 1);
    }
}
