package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View bindings' lookup of a child view by id (androidx.viewbinding.ViewBindings.findChildViewById),
 * under the several names the bindings call it by.
 */
public final class ViewFinder {

    public static View findChildViewById(View rootView, int id) {
        // Returns null when no child has the id. Every other name here gives this same result.
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View find(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static View findById(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static View findChild(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static View findView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
