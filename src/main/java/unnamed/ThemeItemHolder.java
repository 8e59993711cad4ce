package unnamed;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;
import com.zalvabex.ilock.os.ui.my_theme.MyThemeActivity;

/**
 * The option sheet of one saved theme in My themes, shown in the screen's ViewEditLockScreen:
 * apply, edit and delete (ThemeOptionClickListener kinds 0, 1 and 2). The dispatcher's target is
 * the screen.
 */
public final class ThemeItemHolder extends AbstractBackend {
    public final ItemLock item;
    public final DispatchWrapper dispatcher;
    public final ConstraintLayout root;

    public ThemeItemHolder(MyThemeActivity activity, ItemLock item, DispatchWrapper dispatcher) {
        super();
        this.item = item;
        this.dispatcher = dispatcher;
        // The view is inflated with no parent; whoever takes getContentView adds it to a
        // container.
        this.root = (ConstraintLayout) LayoutInflater.from(activity).inflate(R.layout.layout_theme_option, null, false);
        // Kinds 0, 1 and 2 must stay paired with apply, edit and delete, since the listener picks
        // the action by kind alone.
        this.root.findViewById(R.id.tv_apply).setOnClickListener(new ThemeOptionClickListener(this, (byte) 0));
        this.root.findViewById(R.id.tv_edit).setOnClickListener(new ThemeOptionClickListener(this, (byte) 1));
        this.root.findViewById(R.id.tv_delete).setOnClickListener(new ThemeOptionClickListener(this, (byte) 2));
    }

    @Override
    public final ConstraintLayout getContentView() {
        return this.root;
    }
}
