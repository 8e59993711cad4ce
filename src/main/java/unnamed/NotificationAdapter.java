/*
 * A RecyclerView adapter over a SortedList of ItemGroup entries. A group of type 1 is shown as a
 * title row and every other group as a notification card. Binding a card resets it to the
 * collapsed state, shows its first notification and attaches a kind-17 ClickDispatcher that
 * expands it with the rest. The number of glass layers shown behind a card follows the group size.
 * bind adds a title group when the list is empty and reports the new count.
 */
package unnamed;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.MyText;
import com.zalvabex.ilock.os.custom.expan.ExpandableLayout;
import com.zalvabex.ilock.os.custom.glass.LiquidLayoutNotification;
import com.zalvabex.ilock.os.service.notification.ViewNotification;


public final class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ViewGroup parent;
    public final PasswordCallback listener;
    /**
     * SortedList orders entries through ItemCallback, so positions follow that ordering, not the
     * order of insertion.
     */
    public final SortedList itemList;

    public NotificationAdapter(ViewGroup parent, PasswordCallback listener) {
        this.parent = parent;
        this.listener = listener;
        this.itemList = new SortedList(ItemGroup.class, new ItemCallback(this, (byte) 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is the title row, which getItemViewType returns for type-1 groups. Any other
        // value inflates a group card.
        if (viewType != 0) {
            View v = StringUtils2.inflate(parent, R.layout.item_group, parent, false);
            return new ItemViewHolder(this, v);
        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.item_title_notification, parent, false);
            // id always names the view being looked up, so a failed lookup reports that child in
            // the error below.
            int id = R.id.im_clear;
            ImageView imClear = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imClear != null) {
                id = R.id.liquidGlassView;
                View liquidGlassView = ViewBindings.findChildViewById(view, id);
                if (liquidGlassView != null) {
                    id = R.id.rl_clear;
                    LinearLayout rlClear = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (rlClear != null) {
                        id = R.id.tv_clear;
                        TextView tvClear = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvClear != null) {
                            id = R.id.tv_title;
                            MyText tvTitle = (MyText) ViewBindings.findChildViewById(view, id);
                            if (tvTitle != null) {
                                ConstraintLayout rootView = (ConstraintLayout) view;
                                // The binding keeps the root, the clear icon, the glass view and
                                // the clear text. The clear container and the title are only
                                // checked for presence.
                                ConsentFormProvider binding = new ConsentFormProvider(rootView, imClear, liquidGlassView, tvClear, (byte) 4);
                                return new TitleViewHolder(this, binding);
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. The missing resource name is logged and
            // null is returned instead of a holder.
            String missingId = view.getResources().getResourceName(id);
            ErrorLog.log("Missing required view with ID: ".concat(missingId));
            return null;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            ConsentFormProvider binding = titleViewHolder.binding;
            TextView tvClear = (TextView) binding.label;
            // Title rows always start with the clear text hidden and the icon shown, the same
            // state that a kind-5 click restores.
            tvClear.setVisibility(View.GONE);
            ImageView imClear = (ImageView) binding.icon;
            imClear.setVisibility(View.VISIBLE);
        } else if (holder instanceof ItemViewHolder) {
            // Holders are reused, so the root, group, expanded flag, scale and child rows are all
            // reset for the group at this position.
            ItemGroup item = (ItemGroup) this.itemList.get(position);
            if (item != null) {
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                ItemBinding viewHolder = itemHolder.viewBinder;
                ViewGroup parent = itemHolder.owner.parent;
                DismissCallback dismissCallback = new DismissCallback((byte) 0);
                RenderHost callback = new RenderHost(dismissCallback, item, (byte) 0);
                Space topSpace = viewHolder.topSpace;
                Space bottomSpace = viewHolder.bottomSpace;
                LiquidLayoutNotification bottomGlass = viewHolder.bottomGlass;
                LiquidLayoutNotification topGlass = viewHolder.topGlass;
                viewHolder.rootView = parent;
                viewHolder.group = item;
                viewHolder.expanded = false;
                ExpandableLayout expandable = viewHolder.expandable;
                // Pivot X is half the card width minus the item margin. A width of 400 and a
                // margin of 16 give a pivot of 184.
                float dp8 = viewHolder.width / 2.0f;
                Resources resources = viewHolder.anchor.getResources();
                float dp = resources.getDimension(R.dimen.mar_item_notification);
                float newPivotX = dp8 - dp;
                expandable.setPivotX(newPivotX);
                // The card starts at 0.96 scale, the collapsed value that the kind-17 collapse
                // also animates back to.
                expandable.setScaleX(0.96f);
                expandable.setScaleY(0.96f);

                ViewNotification notification = viewHolder.notification;
                notification.setViewRoot(parent);
                // The first notification, at index 0, is bound in collapsed form and stays visible
                // while the card is closed.
                notification.bindData(item, 0, false);

                // The dispatcher reads the holder's fields only when clicked, so it acts on
                // whatever group this holder was last bound to.
                notification.setOnClick(new ClickDispatcher(viewHolder, callback, (byte) 17));
                // Rows left from an earlier expansion of a recycled holder are removed, and the
                // expandable part is set closed.
                viewHolder.container.removeAllViews();
                expandable.setExpanded(false, false);
                int notificationCount = item.arrNotification.size();
                // One notification shows no glass layers, two show the top layer, and three or
                // more show both; a group of 5 shows both.
                if (notificationCount < 2) {
                    ViewUtil.hide(topSpace);
                    ViewUtil.hide(topGlass);
                    ViewUtil.hide(bottomSpace);
                    ViewUtil.hide(bottomGlass);
                } else if (notificationCount == 2) {
                    ViewUtil.show(topSpace);
                    ViewUtil.show(topGlass);
                    ViewUtil.hide(bottomSpace);
                    ViewUtil.hide(bottomGlass);
                    // Only the glass layers being shown are given the parent as their root.
                    topGlass.setRoot(parent);
                } else {
                    ViewUtil.show(topSpace);
                    ViewUtil.show(topGlass);
                    ViewUtil.show(bottomSpace);
                    ViewUtil.show(bottomGlass);
                    topGlass.setRoot(parent);
                    bottomGlass.setRoot(parent);
                }
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        ItemGroup item = (ItemGroup) this.itemList.get(position);
        // Type 1 maps to view type 0, the title row; every other type maps to 1.
        return item.type == 1 ? 0 : 1;
    }

    @Override
    public final int getItemCount() {
        return this.itemList.size();
    }

    /**
     * Adds the group built for an app that had none yet (with the title row first when the list
     * was empty) and reports the new list size to the listener.
     */
    public final void bind(ItemGroup group, DispatchFunction listener) {
        if (this.itemList.size() == 0) {
            // On an empty list, a type-1 title group keyed with Long.MAX_VALUE is added before the
            // real group.
            this.itemList.add(new ItemGroup(1, Long.MAX_VALUE, "", null, 248));
        }
        this.itemList.add(group);
        // The count includes the title row, so the first group added reports 2.
        listener.invoke(this.itemList.size());
    }
}
