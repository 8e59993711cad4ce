package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A root and three views, shared by two layouts; the kind byte tells them apart. Kind 3:
 * dialog_setting_video (VideoSettingDialog: the row container, cancel and title). Kind 4:
 * item_title_notification (the notification list header: clear icon, glass and "clear" label).
 */
public final class ConsentFormProvider implements ViewBinding {
    public final View root;
    public final View contentView;
    public final View cancelView;
    public final View titleView;
    public final View icon;
    public final View glass;
    public final View label;

    /**
     * first, second and third mean different views for each kind; the fields of the other layout
     * stay null.
     */
    public ConsentFormProvider(View root, View first, View second, View third, byte kind) {
        this.root = root;
        // Any kind but 3 maps to the notification header, so kind 4 is not the only value that
        // lands in else.
        if (kind == 3) {
            this.contentView = first;
            this.cancelView = second;
            this.titleView = third;
            this.icon = null;
            this.glass = null;
            this.label = null;
        } else {
            this.contentView = null;
            this.cancelView = null;
            this.titleView = null;
            this.icon = first;
            this.glass = second;
            this.label = third;
        }
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
