package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.MyText;
import com.zalvabex.ilock.os.item.ItemMode;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;

/**
 * The settings page of the theme editor's shortcut picker: the system settings screens; the one
 * tapped becomes the action of mode, which goes to the left (left set) or right shortcut button
 * (DispatchFunction kind 22).
 */
public final class SearchSettingPage extends AbstractBackend {
    public final ItemLock itemLock;
    public final ItemContentBinding binding;
    /**
     * Null until set; the tapped setting becomes its action.
     */
    public ItemMode mode;
    /**
     * true targets the left shortcut button, false the right.
     */
    public boolean left;

    public SearchSettingPage(Context context, ItemLock itemLock) {
        this.itemLock = itemLock;
        this.binding = ItemContentBinding.inflate(LayoutInflater.from(context));
        ((MyText) this.binding.first).setText(R.string.shortcut);
        RecyclerView list = (RecyclerView) this.binding.second;
        // Vertical and not reversed, so the settings are listed top to bottom.
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // Cast so the settings list (type 0) is built, not the city list the DispatchFunction one builds.
        list.setAdapter(new PickerAdapter((OnDelClickListener) new DispatchFunction(this, (byte) 22)));
    }

    @Override
    public final ConstraintLayout getContentView() {
        // The cast assumes the binding's root is a ConstraintLayout.
        return (ConstraintLayout) this.binding.root;
    }
}
