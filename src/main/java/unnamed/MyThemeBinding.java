package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the saved-themes screen (MyThemeActivity): the theme option sheet
 * (ViewEditLockScreen) and the text shown when no theme is left.
 */
public final class MyThemeBinding implements ViewBinding {
    public final View root;
    public final View editView;
    public final View emptyText;

    public MyThemeBinding(View root, View editView, View emptyText) {
        this.root = root;
        this.editView = editView;
        this.emptyText = emptyText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
