package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of dialog_show_app_ads (AppDialog kind 3); the two divider lines are only checked for
 * presence.
 */
public final class AdsDialogBinding implements ViewBinding {
    /**
     * getRoot returns this view, so it is what BaseDialog.bindContent sets as the dialog's
     * content.
     */
    public final View root;
    public final View coverImage;
    public final View actionText;
    public final View cancelText;
    public final View contentText;
    public final View titleText;

    public AdsDialogBinding(View root, View coverImage, View actionText, View cancelText, View contentText, View titleText, View line1, View line2) {
        this.root = root;
        this.coverImage = coverImage;
        this.actionText = actionText;
        this.cancelText = cancelText;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
