/*
 * Abstract dialog cancel listener whose base is built with a null argument.
 */
package unnamed;

import android.content.DialogInterface;

public abstract class CancelableDialog extends CallbackBase implements DialogInterface.OnCancelListener {
    protected CancelableDialog() {
        super(null);
    }
}
