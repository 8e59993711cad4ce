// Stand-in for io.ak1.BubbleTab (the BubbleTabBar library; no registry serves it): one tab of a BubbleTabBar, made
// from a menu item. It carries the item's id; selected, it shows its title in a bubble of its colour, otherwise
// only its icon, in grey.
package io.ak1;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BubbleTab extends LinearLayout {
    private static final int UNSELECTED_COLOR = 0xFF888888;

    private final ImageView icon;
    private final TextView title;
    private final int color;

    public BubbleTab(Context context, MenuItem item) {
        super(context);
        setId(item.getItemId());
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        int padding = Math.round(8 * density);
        setPadding(padding, padding, padding, padding);
        setEnabled(item.isEnabled());

        ColorStateList tint = item.getIconTintList();
        color = tint != null ? tint.getDefaultColor() : accentColor(context);

        icon = new ImageView(context);
        Drawable drawable = item.getIcon();
        if (drawable != null) {
            icon.setImageDrawable(drawable.mutate());
        }
        int iconSize = Math.round(24 * density);
        addView(icon, new LayoutParams(iconSize, iconSize));

        title = new TextView(context);
        title.setText(item.getTitle());
        title.setTextColor(color);
        title.setSingleLine(true);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.setMarginStart(padding);
        addView(title, titleParams);

        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadius(100 * density);
        bubble.setColor((color & 0x00FFFFFF) | 0x33000000);
        setBackground(bubble);
        applySelection(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        applySelection(selected);
    }

    private void applySelection(boolean selected) {
        title.setVisibility(selected ? View.VISIBLE : View.GONE);
        icon.setImageTintList(ColorStateList.valueOf(selected ? color : UNSELECTED_COLOR));
        getBackground().setAlpha(selected ? 255 : 0);
    }

    private static int accentColor(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        try {
            return a.getColor(0, 0xFF000000);
        } finally {
            a.recycle();
        }
    }
}
