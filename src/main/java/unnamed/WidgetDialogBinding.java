package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the widget dialog (WidgetDialog): title, preview image, message and action text.
 */
public final class WidgetDialogBinding implements ViewBinding {
    public final View root;
    public final View titleText;
    public final View previewImage;
    public final View messageText;
    public final View actionText;

    /**
     * The views are stored as given. WidgetDialog passes tv_title, im_preview, tv_content and
     * tv_action in that order.
     */
    public WidgetDialogBinding(View root, View titleText, View previewImage, View messageText, View actionText) {
        this.root = root;
        this.titleText = titleText;
        this.previewImage = previewImage;
        this.messageText = messageText;
        this.actionText = actionText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
