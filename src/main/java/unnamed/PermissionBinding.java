package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the optional-permissions screen (OtherPermissionActivity): the permission rows
 * (LayoutRequestPermission).
 */
public final class PermissionBinding implements ViewBinding {
    public final View root;
    /**
     * One view for all the permission rows, not one field per row.
     */
    public final View permissionView;

    public PermissionBinding(View root, View permissionView) {
        this.root = root;
        this.permissionView = permissionView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
