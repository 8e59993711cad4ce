package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.zalvabex.ilock.os.R;

/**
 * Views of dialog_list, a dialog holding one list (AppDialog kind 2).
 */
public final class ListDialogBinding implements ViewBinding {
    public final View root;
    public final View recyclerView;

    public ListDialogBinding(View root, View recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public static ListDialogBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's XML layout_ attributes are not applied.
        View root = inflater.inflate(R.layout.dialog_list, null, false);
        // If dialog_list has no rv_list, recyclerView is null.
        return new ListDialogBinding(root, root.findViewById(R.id.rv_list));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
