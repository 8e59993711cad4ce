package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of layout_password, inflated into ViewPassword: the container of the current input. The
 * cancel text is used by the view itself and the kind byte tells nothing more; neither is kept.
 */
public final class PasswordBinding implements ViewBinding {
    public final View root;
    public final View llPass;

    /**
     * tvCancel and kind are taken but not stored, so this binding exposes only root and llPass.
     */
    public PasswordBinding(View root, View llPass, View tvCancel, byte kind) {
        this.root = root;
        this.llPass = llPass;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
