/*
 * RecyclerView view holder that keeps its NotificationAdapter and builds an ItemBinding over the
 * item view when it is created.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final NotificationAdapter owner;
    public final ItemBinding viewBinder;

    public ItemViewHolder(
        final NotificationAdapter vOwner,
        final View vItemView
    ) {
        super(vItemView);

        owner = vOwner;
        viewBinder = new ItemBinding(vItemView);

    }

}
