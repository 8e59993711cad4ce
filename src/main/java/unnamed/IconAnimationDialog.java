package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.service.lockscreen.item.WidgetItem;

/**
 * The icon picker of an animated-icon widget (type 3, tag "DialogIconAnimation"). A tapped icon
 * (DispatchFunction kind 8) becomes the widget's icon and the widget goes to the callback.
 */
public final class IconAnimationDialog extends BottomSheetDialogFragment {
    /** The icons of the lock-screen font offered for the widget. */
    public static final String[] ICONS = new String[]{"\udbc4\udc4c", "\udbc0\udc01", "\udbc0\udd28", "\udbc0\uddae", "\udbc0\ude49", "\udbc0\ude84", "\udbc0\ude86", "\udbc0\ude8a", "\udbc0\ude8c", "\udbc0\udeb5", "\udbc0\udee6", "\udbc0\udf73", "\udbc1\udc6a", "\udbc1\udd80", "\udbc1\udee8", "\udbc1\udfdc", "\udbc2\udc8b", "\udbc2\udeac", "\udbc4\udeae", "\udbc7\ude61"};
    /**
     * These are plain fields, so a fragment the system recreates starts with both null.
     */
    public BooleanCallback callback;
    public WidgetItem widget;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_icon_animation, container, false);
        RecyclerView recyclerView = root.findViewById(R.id.rv_list);
        // Five icons to a row.
        recyclerView.setLayoutManager(new GridLayoutManager(this.requireContext(), 5));
        // DispatchFunction kind 8 receives the tapped icon and has this dialog to reach the widget
        // and callback.
        recyclerView.setAdapter(new OptionAdapter(ICONS, 0, new DispatchFunction(this, (byte) 8)));
        return root;
    }

    /** The widget went to the editor: the picker closes. */
    public final void refresh() {
        // Closing the picker is all that happens here.
        this.dismiss();
    }
}
