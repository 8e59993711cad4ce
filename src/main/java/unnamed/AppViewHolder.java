package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.ilock.os.R;

import kotlinx.coroutines.Job;

/**
 * Holder of one app of an app picker grid (item_all_app): its icon, loaded by job, and its label;
 * the whole cell is the click target.
 */
public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final HomeItemAdapter adapter;
    public final ImageView iconView;
    public final TextView labelView;
    public final View clickView;
    /**
     * Null until a load starts for this holder; the running icon load is kept so it can be
     * cancelled.
     */
    public Job job;

    public AppViewHolder(HomeItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.iconView = itemView.findViewById(R.id.im_icon);
        this.labelView = itemView.findViewById(R.id.tv_name);
        this.clickView = itemView.findViewById(R.id.ll_item);
    }
}
