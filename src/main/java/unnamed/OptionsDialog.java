package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.MyText;
import com.zalvabex.ilock.os.item.ItemMode;

import java.util.ArrayList;

/**
 * The widget picker of the control center: the widgets MonitorItemView draws (device monitors
 * 1000 to 1010, weather 2000 to 2018), each shown as a live tile; the widget tapped is added
 * (SwitchCallback kind 9).
 */
public final class OptionsDialog extends BasePage {
    public final ItemContentBinding binding;
    public final ArrayList items = new ArrayList();

    public OptionsDialog(ControlCenter owner) {
        super((RelativeLayout) owner.binding.root);
        this.binding = ItemContentBinding.inflate(LayoutInflater.from(owner.service));
        ((MyText) this.binding.first).setText(R.string.choose_widget);
        String name = owner.service.getString(R.string.widget);
        for (int kind = 1000; kind <= 1010; kind++) {
            this.items.add(new ItemMode(13, 2, 2, 0, 0, kind, null, null, name, 0L, false));
        }
        for (int kind = 2000; kind <= 2018; kind++) {
            this.items.add(new ItemMode(13, 4, 2, 0, 0, kind, null, null, name, 0L, false));
        }
        SwitchCallback listener = new SwitchCallback(new ItemModeHandler(owner, (byte) 4), this, (byte) 9);
        RecyclerView list = (RecyclerView) this.binding.second;
        GridLayoutManager layoutManager = new GridLayoutManager(owner.service, 4);
        // A widget takes as many of the four columns as it spans.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return ((ItemMode) items.get(position)).getSpanX();
            }
        });
        list.setLayoutManager(layoutManager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                FrameLayout cell = new FrameLayout(parent.getContext());
                cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (GradientPaths.widthA * 2.0f + GradientPaths.widthB * 2.0f)));
                return new RecyclerView.ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ItemMode itemMode = (ItemMode) items.get(position);
                FrameLayout cell = (FrameLayout) holder.itemView;
                cell.removeAllViews();
                MonitorItemView tile = new MonitorItemView(cell.getContext());
                // The preview only shows the widget; a tap on it picks the widget.
                tile.bindItem(itemMode, null);
                tile.setTranslationX(0.0f);
                tile.setTranslationY(0.0f);
                tile.setDisableTouch(true);
                tile.setOnClickListener(view -> listener.invoke(itemMode));
                tile.setOnLongClickListener(null);
                int width = (int) (GradientPaths.widthA * itemMode.getSpanX() + GradientPaths.widthB * (itemMode.getSpanX() - 1));
                cell.addView(tile, new FrameLayout.LayoutParams(width, (int) (GradientPaths.widthA * 2.0f + GradientPaths.widthB)));
            }
        });
    }

    @Override
    public final View getLayout() {
        return this.binding.root;
    }
}
