package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.zalvabex.ilock.os.R;

/**
 * The widget offer of the theme editor: title, a preview of the widget, a message and the action
 * (add after a rewarded video) next to cancel. The views are built at once, so the content can be
 * set before the dialog is shown.
 */
public final class WidgetDialog extends AppCompatDialog {
    public final WidgetDialogBinding binding;
    public final View cancelText;

    public WidgetDialog(Context context) {
        super(context);
        // It is inflated with no parent, so any layout params set on the layout's root element are
        // not applied.
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_widget, null, false);
        // The views are looked up once, here, so the binding can be filled before show(). An id
        // missing from dialog_widget leaves its field null.
        this.binding = new WidgetDialogBinding(root, root.findViewById(R.id.tv_title), root.findViewById(R.id.im_preview), root.findViewById(R.id.tv_content), root.findViewById(R.id.tv_action));
        this.cancelText = root.findViewById(R.id.tv_cancel);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseDialog.bindContent(this, this.binding, 80, 4);
    }
}
