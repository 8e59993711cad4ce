package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import com.zalvabex.ilock.os.item.ItemSearchSetting;
import com.zalvabex.ilock.os.item.ItemTimeShow;

import java.util.Objects;

/**
 * Order and identity of the items of the app's sorted lists, by kind: 0 settings (by name), 1
 * notification groups (newest first, so the header with the greatest time leads), 2 cities (by
 * display name). List changes are passed on to the adapter.
 */
public final class ItemCallback extends SortedListAdapterCallback<Object> {
    public final byte kind;

    public ItemCallback(RecyclerView.Adapter adapter, byte kind) {
        super(adapter);
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // String.compareTo is case-sensitive: "Zoom" sorts before "audio".
                return ((ItemSearchSetting) first).name.compareTo(((ItemSearchSetting) second).name);
            case 1:
                // The arguments are swapped so the larger time sorts first: times 200 and 100 give
                // the 200 group first. Long.compare cannot overflow the way a subtraction could.
                return Long.compare(((ItemGroup) second).time, ((ItemGroup) first).time);
            default:
                // default covers kind 2 and any other kind value.
                return ((ItemTimeShow) first).getDisplayName().compareTo(((ItemTimeShow) second).getDisplayName());
        }
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                return ((ItemSearchSetting) oldItem).name.equals(((ItemSearchSetting) newItem).name);
            case 1:
                // ItemGroup's own equals decides what counts as a change.
                return oldItem.equals(newItem);
            default:
                return ((ItemTimeShow) oldItem).getDisplayName().equals(((ItemTimeShow) newItem).getDisplayName());
        }
    }

    @Override
    public final boolean areItemsTheSame(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // Identity is the action, while contents compare the name. A renamed setting with
                // the same action is updated in place rather than removed and re-added.
                return ((ItemSearchSetting) first).action.equals(((ItemSearchSetting) second).action);
            case 1:
                // Objects.equals lets two groups with a null pkg match when their types agree.
                return ((ItemGroup) first).type == ((ItemGroup) second).type && Objects.equals(((ItemGroup) first).pkg, ((ItemGroup) second).pkg);
            default:
                // For cities, identity and contents use the same check. A renamed city becomes a
                // removal plus an insertion.
                return ((ItemTimeShow) first).getDisplayName().equals(((ItemTimeShow) second).getDisplayName());
        }
    }
}
