/*
 * One OnCancelListener that sends a dialog cancel to a single target, picked by the type byte
 * stored with the data object. Type 0 passes the dialog held by data to its onCancel. Types 1 and
 * 2 cancel a JavaScript alert or prompt result. Any other type calls zza on data.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;

import com.google.android.gms.ads.internal.overlay.zzm;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final byte type;
    public final Object data;

    public DialogCancelListener(Object data, byte type)
    {
        this.data = data;
        this.type = type;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // data must match the branch for type, or the cast throws ClassCastException.
        switch (type) {
            case 0:
                androidx.fragment.app.g fragment = (androidx.fragment.app.g) data;
                Dialog dialog = fragment.D;
                // Skipped when no dialog is held, so onCancel is never called with null.
                if (dialog != null)
                {
                    fragment.onCancel(dialog);
                }
                break;
            case 1:
                ((JsResult) data).cancel();
                break;
            case 2:
                ((JsPromptResult) data).cancel();
                break;
            default:
                // Every type other than 0, 1 and 2 ends here, and null data is tolerated.
                zzm overlay = (zzm) data;
                if (overlay != null)
                {
                    overlay.zza();
                }
                break;
        }
    }
}
