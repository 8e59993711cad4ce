package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.ilock.os.R;

/**
 * Cell of item_colors (OptionAdapter kind 3): the round gradient swatch, which is the tap target,
 * and the adapter it belongs to (its selected colour paints the custom entry and takes the taps).
 */
public final class ColorsHolder extends RecyclerView.ViewHolder {
    public final OptionAdapter adapter;
    public final ImageView iconView;

    public ColorsHolder(OptionAdapter adapter, View view) {
        super(view);
        // Kept so the cell can read the adapter's selected colour and pass taps to it.
        this.adapter = adapter;
        this.iconView = view.findViewById(R.id.im_icon);
    }
}
