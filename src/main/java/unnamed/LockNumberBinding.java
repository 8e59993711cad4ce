package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of lock_number (LockNumberView). Of the six dots only the outer two, shown only for a
 * six-digit passcode, are kept; the view finds the others by id. The kind byte tells nothing
 * more and is not kept.
 */
public final class LockNumberBinding implements ViewBinding {
    public final View root;
    public final View dotLayout;
    public final View cancelView;
    public final View statusView;
    public final View firstDot;
    public final View lastDot;

    /**
     * Only the first and sixth dot arguments are stored. The four dots between and kind are
     * dropped here, so their order matters to no field.
     */
    public LockNumberBinding(View root, View dotLayout, View cancelView, View statusView, View dot0, View dot1, View dot2, View dot3, View dot4, View dot5, byte kind) {
        this.root = root;
        this.dotLayout = dotLayout;
        this.cancelView = cancelView;
        this.statusView = statusView;
        this.firstDot = dot0;
        this.lastDot = dot5;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
