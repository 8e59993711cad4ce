package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.ilock.os.R;

/**
 * Row of item_language in the duration list (OptionAdapter kind 0): the divider above it, the
 * duration text and the mark of the chosen one.
 */
public final class DurationHolder extends RecyclerView.ViewHolder {
    public final View divider;
    public final TextView titleView;
    public final View checkView;

    public DurationHolder(View view) {
        super(view);
        this.divider = view.findViewById(R.id.v_divider);
        this.titleView = view.findViewById(R.id.tv_title);
        this.checkView = view.findViewById(R.id.im_choose);
    }
}
