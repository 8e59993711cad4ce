package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.zalvabex.ilock.os.R;

/**
 * A root and two views, shared by several small layouts: view_item (image, caption),
 * layout_date_lock (date text, small clock), lock_pattern (status text, pattern view),
 * dialog_confirm_pass (close image, lock container) and layout_pick_app (title, app list). The
 * kind byte only told the layouts apart and is not kept.
 */
public final class ItemContentBinding implements ViewBinding {
    /**
     * first and second are untyped. Each caller casts them to its layout's views; for
     * layout_pick_app these are a MyText and a RecyclerView.
     */
    public final View root;
    public final View first;
    public final View second;
    /** Caption track outputs, read only by the caption case of the merged MultiDispatcher. */
    public Object outputs;

    public ItemContentBinding(View root, View first, View second, byte kind) {
        this.root = root;
        this.first = first;
        this.second = second;
    }

    /**
     * The app picker page: its title and the list of apps.
     */
    public static ItemContentBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's XML layout_ attributes are not applied until the
        // caller adds it somewhere.
        View root = inflater.inflate(R.layout.layout_pick_app, null, false);
        return new ItemContentBinding(root, root.findViewById(R.id.tv_title), root.findViewById(R.id.rv_app), (byte) 0);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
