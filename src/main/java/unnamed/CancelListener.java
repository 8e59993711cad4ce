package unnamed;

import android.content.DialogInterface;

/**
 * The cancel button of the colour picker dialogs: it only closes the dialog.
 */
public final class CancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is ignored; any button bound to this only dismisses the dialog.
        dialog.dismiss();
    }
}
