package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.zalvabex.ilock.os.R;

/**
 * Views of layout_choose_widget, the control-centre page listing the widgets to add
 * (ControlCenterPages): its title and the list.
 */
public final class PageListBinding implements ViewBinding {
    public final View root;
    public final View title;
    public final View recycler;

    public PageListBinding(View root, View title, View recycler) {
        this.root = root;
        this.title = title;
        this.recycler = recycler;
    }

    public static PageListBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.layout_choose_widget, null, false);
        return new PageListBinding(root, root.findViewById(R.id.tv_title), root.findViewById(R.id.rv_list));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
