package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the Night Shift screen (NightShiftActivity): the scheduled start and end times.
 */
public final class NightShiftBinding implements ViewBinding {
    public final View root;
    public final View timeFromView;
    public final View timeToView;

    public NightShiftBinding(View root, View timeFromView, View timeToView) {
        this.root = root;
        this.timeFromView = timeFromView;
        this.timeToView = timeToView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
