package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.zalvabex.ilock.os.R;

/**
 * The progress dialog shown while the theme editor saves: a spinner and the message. The view is
 * built at once, so the message can be set before the dialog is shown.
 */
public final class SavingDialog extends AppCompatDialog {
    public String message;
    public final SavingDialogBinding binding;

    public SavingDialog(Context context) {
        super(context);
        // Inflated in the constructor rather than in onCreate, so the message view exists before
        // show(). With no parent, the view takes no layout params from a container here.
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_saving, null, false);
        this.binding = new SavingDialogBinding(root, root.findViewById(R.id.tv_content));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not cancelable: neither back nor an outside tap can close it while the save runs.
        this.setCancelable(false);
        BaseDialog.bindContent(this, this.binding, 60, 4);
    }
}
