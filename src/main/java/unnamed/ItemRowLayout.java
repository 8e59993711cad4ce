package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * One value row of VideoSettingDialog: layout_item_int (name and check mark) is inflated into it,
 * and the whole row takes the tap, with the theme's touch feedback drawn over it.
 */
public final class ItemRowLayout extends FrameLayout {
    public ItemRowLayout(Context context) {
        super(context);
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);
        // As a foreground, the touch feedback is drawn over the inflated row's content rather than
        // under it.
        setForeground(context.getDrawable(value.resourceId));
    }
}
