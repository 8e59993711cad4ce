package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the main screen (MainActivity): the motion layout padded below the status bar, the
 * tab title and the tab header image.
 */
public final class MainBinding implements ViewBinding {
    public final View root;
    public final View motionLayout;
    public final View title;
    public final View header;

    /**
     * Positional: title and header are both plain View, so swapping them compiles and binds the
     * wrong views.
     */
    public MainBinding(View root, View motionLayout, View title, View header) {
        this.root = root;
        this.motionLayout = motionLayout;
        this.title = title;
        this.header = header;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
