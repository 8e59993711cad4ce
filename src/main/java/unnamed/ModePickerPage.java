package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.MyText;
import com.zalvabex.ilock.os.item.ItemMode;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;
import com.zalvabex.ilock.os.ui.EditThemeActivity;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

/**
 * The theme editor's shortcut picker (LazyFactory kind 6): the actions a lock-screen shortcut
 * button can run, with the one in the slot being edited marked. locked tells the slot: true the
 * left button, false the right one. A tapped action goes to DispatchFunction kind 20, which fills
 * the slot; a settings or app shortcut (type 11) is completed on the next page (picker).
 */
public final class ModePickerPage extends AbstractBackend {
    public final EditThemeActivity activity;
    public final CoroutineScope scope;
    public final ItemLock itemLock;
    public final ItemContentBinding binding;
    public final ArrayList<ItemMode> modes = new ArrayList<>();
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    public final ShortcutPicker picker;
    public boolean locked;

    public ModePickerPage(EditThemeActivity activity, CoroutineScope scope, ItemLock itemLock) {
        this.activity = activity;
        this.scope = scope;
        this.itemLock = itemLock;
        this.picker = new ShortcutPicker(this);
        this.binding = ItemContentBinding.inflate(activity.getLayoutInflater());
        ((MyText) this.binding.first).setText(R.string.shortcut);
        // The actions the lock screen runs from a shortcut button, as the control center names them.
        add(3, 0, R.string.flashlight);
        add(4, 0, R.string.camera);
        add(3, 1, R.string.low_power_mode);
        add(3, 2, R.string.calculator);
        add(3, 3, R.string.qr_code);
        add(2, 2, R.string.screenshot);
        add(5, 0, R.string.translate);
        add(6, 0, R.string.alarm);
        add(6, 1, R.string.timer);
        add(6, 2, R.string.stopwatch);
        add(7, 0, R.string.voice_record);
        add(8, 0, R.string.note);
        add(9, 0, R.string.wifi);
        add(9, 1, R.string.air);
        add(9, 2, R.string.data);
        add(9, 3, R.string.hot);
        add(9, 4, R.string.blu);
        add(9, 5, R.string.syn);
        add(9, 6, R.string.location);
        add(14, 0, R.string.acc_home);
        add(14, 1, R.string.acc_recent);
        add(14, 2, R.string.acc_back);
        add(14, 3, R.string.acc_notification);
        add(14, 4, R.string.acc_lock);
        add(14, 5, R.string.acc_dialog_power);
        add(11, 0, R.string.shortcut);
        add(11, 1, R.string.open_app);
        DispatchFunction onItemClick = new DispatchFunction(this, (byte) 20);
        this.adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return modes.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(StringUtils2.inflate(parent, R.layout.item_all_app, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ItemMode mode = modes.get(position);
                ImageView icon = holder.itemView.findViewById(R.id.im_icon);
                int padding = activity.getResources().getDimensionPixelOffset(R.dimen.pa_image_action);
                icon.setPadding(padding, padding, padding, padding);
                icon.setImageResource(BitmapUtil.iconRes(mode.getType(), mode.getStyle(), false));
                if (isSelected(mode)) {
                    icon.setBackgroundResource(R.drawable.bg_font_selected);
                } else {
                    icon.setBackgroundColor(0);
                }
                ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(mode.getName());
                holder.itemView.findViewById(R.id.ll_item).setOnClickListener(view -> onItemClick.invoke(mode));
            }
        };
        RecyclerView list = (RecyclerView) this.binding.second;
        list.setLayoutManager(new GridLayoutManager(activity, 4));
        list.setAdapter(this.adapter);
    }

    private void add(int type, int style, int nameRes) {
        this.modes.add(new ItemMode(type, 0, 0, 0, 0, style, null, null, this.activity.getString(nameRes), 0L, false, 1758, null));
    }

    /** The action is the one in the slot being edited: same type and style. */
    public final boolean isSelected(ItemMode mode) {
        ItemMode current = this.locked ? this.itemLock.getItemLeft() : this.itemLock.getItemRight();
        return current != null && current.getType() == mode.getType() && current.getStyle() == mode.getStyle();
    }

    /** The slot's action or the slot being edited changed: the marks are drawn again. */
    @Override
    public final void refresh() {
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final ConstraintLayout getContentView() {
        return (ConstraintLayout) this.binding.root;
    }
}
