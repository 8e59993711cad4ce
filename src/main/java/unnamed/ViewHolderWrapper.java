package unnamed;

import android.view.View;

/** Holds a view that is taken off its parent when done. */
public final class ViewHolderWrapper {
    public final View view;

    public ViewHolderWrapper(View view) {
        // The wrapped view stays the same for the wrapper's life.
        this.view = view;
    }
}
