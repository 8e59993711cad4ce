package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * A dialog that picks one number for a setting: the number picked goes to progress, which applies
 * it, and the dialog closes (DispatchFunction kind 6).
 */
public abstract class ValuePickerDialog extends AppCompatDialog {
    /**
     * The setting that the picked number is handed to; it stays the same for the dialog's life.
     */
    public final ValueSetter progress;

    public ValuePickerDialog(Context context, ValueSetter progress) {
        super(context);
        this.progress = progress;
    }
}
