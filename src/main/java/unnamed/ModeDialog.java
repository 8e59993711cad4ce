package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.MyText;
import com.zalvabex.ilock.os.item.ItemMode;

/**
 * The settings picker of the shortcut control: the system settings screens; the one tapped is
 * stored as the action of itemMode (SwitchCallback kind 8) and the control is added.
 */
public final class ModeDialog extends BasePage {
    public final ItemContentBinding binding;
    public ItemMode itemMode;

    public ModeDialog(ControlCenter owner) {
        super((RelativeLayout) owner.binding.root);
        // Inflated with the service's context. The page sits on the control center's root, not in
        // an activity.
        this.binding = ItemContentBinding.inflate(LayoutInflater.from(owner.service));
        ((MyText) this.binding.first).setText(R.string.shortcut);
        RecyclerView list = (RecyclerView) this.binding.second;
        list.setLayoutManager(new LinearLayoutManager(owner.service, RecyclerView.VERTICAL, false));
        // itemMode stays null until a tap sets it. ModeAction kind 3 reads it only once the page
        // closes.
        list.setAdapter(new PickerAdapter(new SwitchCallback(this, new ItemModeHandler(owner, (byte) 2), (byte) 8)));
    }

    @Override
    public final View getLayout() {
        return this.binding.root;
    }
}
