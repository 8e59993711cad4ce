package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of one cross-promo row (item_app_other): the app's icon, its name and the divider under it.
 */
public final class AppAdsItemBinding implements ViewBinding {
    /**
     * The AppAdsItemView itself, since item_app_other is inflated into it.
     */
    public final View root;
    public final View icon;
    public final View name;
    public final View divider;

    public AppAdsItemBinding(View root, View icon, View name, View divider) {
        this.root = root;
        this.icon = icon;
        this.name = name;
        this.divider = divider;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
