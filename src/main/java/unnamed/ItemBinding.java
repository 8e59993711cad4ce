package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.expan.ExpandableLayout;
import com.zalvabex.ilock.os.custom.glass.LiquidLayoutNotification;
import com.zalvabex.ilock.os.service.notification.ViewNotification;

/**
 * One notification group row (item_group): the first notification, the expandable area holding
 * the others, and the glass layers below the card that show the group is stacked. It also keeps
 * the bound group and whether the row is expanded; NotificationAdapter and ClickDispatcher
 * kind 17 set and read them.
 */
public final class ItemBinding {
    public final View anchor;
    public final ViewNotification notification;
    public final ExpandableLayout expandable;
    public final ViewGroup container;
    public final Space topSpace;
    public final LiquidLayoutNotification topGlass;
    public final Space bottomSpace;
    public final LiquidLayoutNotification bottomGlass;
    /** The screen width, against which the expandable area is scaled. */
    public final int width;
    /** The gap above each further notification in the expanded area. */
    public final int margin;
    /**
     * None of these three is set by the constructor. group stays null and expanded false until a
     * row is bound.
     */
    public ViewGroup rootView;
    public ItemGroup group;
    public boolean expanded;

    /**
     * Every view is looked up once here. A layout lacking one of these ids leaves that field null.
     */
    public ItemBinding(View itemView) {
        anchor = itemView;
        notification = itemView.findViewById(R.id.v_notification);
        expandable = itemView.findViewById(R.id.v_expand);
        container = itemView.findViewById(R.id.ll_content);
        topSpace = itemView.findViewById(R.id.space1);
        topGlass = itemView.findViewById(R.id.v_glass_top);
        bottomSpace = itemView.findViewById(R.id.space2);
        bottomGlass = itemView.findViewById(R.id.v_glass_bot);
        // Read once per row. A later width change, such as after rotation, is not seen by an
        // existing binding.
        width = itemView.getResources().getDisplayMetrics().widthPixels;
        // getDimensionPixelOffset truncates the dimension to whole pixels.
        margin = itemView.getResources().getDimensionPixelOffset(R.dimen.mar_item_notification);
    }
}
