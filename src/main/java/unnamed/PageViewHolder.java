package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.ilock.os.service.control.custom.PageView;

/**
 * Holder of one control-center page in the pager (HomeItemAdapter in page mode).
 */
public final class PageViewHolder extends RecyclerView.ViewHolder {
    /**
     * pageView is also this holder's itemView; adapter is the pager adapter the holder belongs to.
     */
    public final HomeItemAdapter adapter;
    public final PageView pageView;

    public PageViewHolder(HomeItemAdapter adapter, PageView pageView) {
        super(pageView);
        this.adapter = adapter;
        this.pageView = pageView;
    }
}
