package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.ilock.os.custom.MyText;
import com.zalvabex.ilock.os.item.ItemMode;

import java.util.ArrayList;

/**
 * The size picker of the connectivity and now-playing controls: one preview per size (items, filled
 * by ItemModeHandler, each holding its preview image in locX); the size tapped is added
 * (SwitchCallback kind 10).
 */
public final class PreviewDialog extends BasePage {
    public final ItemContentBinding binding;
    public final ArrayList items = new ArrayList();
    public final RecyclerView.Adapter adapter;

    public PreviewDialog(ControlCenter owner) {
        super((RelativeLayout) owner.binding.root);
        this.binding = ItemContentBinding.inflate(LayoutInflater.from(owner.service));
        // The tapped size is handed through SwitchCallback to ItemModeHandler kind 3.
        SwitchCallback listener = new SwitchCallback(this, new ItemModeHandler(owner, (byte) 3), (byte) 10);
        this.adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Padding and height come from static sizes in GradientPaths; each cell is twice
                // widthA tall.
                int padding = (int) GradientPaths.widthB;
                image.setPadding(padding, padding, padding, padding);
                image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (GradientPaths.widthA * 2.0f)));
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ItemMode itemMode = (ItemMode) items.get(position);
                ImageView image = (ImageView) holder.itemView;
                // locX holds a drawable resource id here, not a column.
                image.setImageResource(itemMode.getLocX());
                // The listener is set again on every bind, so a recycled view adds the item it now
                // shows.
                image.setOnClickListener(view -> listener.invoke(itemMode));
            }
        };
        RecyclerView list = (RecyclerView) this.binding.second;
        // Two previews per row.
        list.setLayoutManager(new GridLayoutManager(owner.service, 2));
        list.setAdapter(this.adapter);
    }

    @Override
    public final View getLayout() {
        return this.binding.root;
    }

    @Override
    public final void show() {
        // The title is the first size's name; with no items the old title stays.
        if (!this.items.isEmpty()) {
            ((MyText) this.binding.first).setText(((ItemMode) this.items.get(0)).getName());
        }
        super.show();
    }
}
