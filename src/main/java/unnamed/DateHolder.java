package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.ilock.os.R;

/**
 * Row of item_date (OptionAdapter kind 4): the group's icon and title and the container of its
 * preview rows.
 */
public final class DateHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final TextView titleView;
    public final LinearLayout previewContainer;

    public DateHolder(View view) {
        super(view);
        this.iconView = view.findViewById(R.id.im_icon);
        this.titleView = view.findViewById(R.id.tv_title);
        // ll_content must be a LinearLayout in item_date, or the assignment throws
        // ClassCastException. The group's preview rows go in it.
        this.previewContainer = view.findViewById(R.id.ll_content);
    }
}
