package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of dialog_saving (SavingDialog): the root and the message.
 */
public final class SavingDialogBinding implements ViewBinding {
    public final View root;
    /**
     * Bound to R.id.tv_content and typed as View, so it must be cast before setting text.
     */
    public final View tvMessage;

    public SavingDialogBinding(View root, View tvMessage) {
        this.root = root;
        this.tvMessage = tvMessage;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
