package unnamed;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.SwitchView;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;
import com.zalvabex.ilock.os.ui.EditThemeActivity;

/**
 * The background options of the theme editor (EditThemeActivity.updateScreen): the depth switch
 * shows or hides the background's object over the clock; the callback applies the change.
 */
public final class ShowEditTask extends AbstractBackend {
    public final ItemLock itemLock;
    public final boolean animate;
    public final OnDelClickListener callback;
    public final ConstraintLayout root;

    public ShowEditTask(EditThemeActivity activity, ItemLock itemLock, boolean animate, OnDelClickListener callback) {
        super();
        this.itemLock = itemLock;
        this.animate = animate;
        this.callback = callback;
        // The layout is inflated with no parent and is not attached. getContentView hands this
        // root to whatever shows the page.
        this.root = (ConstraintLayout) LayoutInflater.from(activity).inflate(R.layout.layout_background_option, null, false);
        SwitchView depthSwitch = this.root.findViewById(R.id.v_sw);
        // The switch starts from the stored isShowObject value.
        depthSwitch.setEnable(itemLock.getBackgroundItem().isShowObject());
        // fromUser is not checked, so every change the switch reports goes to the callback.
        depthSwitch.setOnSwitchListener((view, checked, fromUser) -> this.callback.invoke(checked));
    }

    @Override
    public final ConstraintLayout getContentView() {
        return this.root;
    }
}
