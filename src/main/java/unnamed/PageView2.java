package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one icon in the control center's page-icon picker; a click on view sets that icon on
 * the page being edited (PageClickListener).
 */
public final class PageView2 extends RecyclerView.ViewHolder {
    /**
     * The same view passed to super, so itemView and view are always one object.
     */
    public final View view;

    public PageView2(View view) {
        super(view);
        this.view = view;
    }
}
