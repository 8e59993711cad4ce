package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of layout_choose_time_screen, inflated into TimeChooserView: one text per timeout.
 */
public final class ChooseTimeBinding implements ViewBinding {
    /**
     * Every option is typed as a plain View, so only View methods, such as click listeners, work
     * without a cast.
     */
    public final View root;
    public final View tv10m;
    public final View tv15;
    public final View tv1m;
    public final View tv2m;
    public final View tv30;
    public final View tv30m;
    public final View tv5m;

    public ChooseTimeBinding(View root, View tv10m, View tv15, View tv1m, View tv2m, View tv30, View tv30m, View tv5m) {
        this.root = root;
        this.tv10m = tv10m;
        this.tv15 = tv15;
        this.tv1m = tv1m;
        this.tv2m = tv2m;
        this.tv30 = tv30;
        this.tv30m = tv30m;
        this.tv5m = tv5m;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
