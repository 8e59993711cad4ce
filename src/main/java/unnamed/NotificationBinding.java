package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of dialog_notification (NotificationDialog); v1 is the line beside the action button,
 * v2 is only checked for presence.
 */
public final class NotificationBinding implements ViewBinding {
    public final View root;
    public final View tvAction;
    public final View tvCancel;
    public final View tvContent;
    public final View tvTitle;
    public final View v1;

    public NotificationBinding(View root, View tvAction, View tvCancel, View tvContent, View tvTitle, View v1, View v2) {
        this.root = root;
        this.tvAction = tvAction;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.v1 = v1;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
