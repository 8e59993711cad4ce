package unnamed;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The emoji grid of EmojiEditView: the emojis of the group shown; a tapped emoji's text goes to
 * onItemClick (DispatchFunction kind 12). The page swaps the group by refilling items.
 */
public final class EmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<CharacterText> items;
    public final DispatchFunction onItemClick;

    public EmojiAdapter(CharacterText[] emojis, DispatchFunction onItemClick) {
        this.items = new ArrayList<>(Arrays.asList(emojis));
        this.onItemClick = onItemClick;
    }

    /** The group changed: every cell is drawn again. */
    public final void notifyItemsChanged() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(parent.getContext());
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26.0f);
        int padding = (int) (4 * parent.getResources().getDisplayMetrics().density);
        cell.setPadding(padding, padding, padding, padding);
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String emoji = this.items.get(position).text;
        TextView cell = (TextView) holder.itemView;
        cell.setText(emoji);
        cell.setOnClickListener(view -> this.onItemClick.invoke(emoji));
    }
}
