package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

import com.zalvabex.ilock.os.item.ItemMode;

/**
 * A panel opened over the control-center pages (music, connectivity, volume). A tap on the panel
 * outside its tiles closes it (ClickListener2 kind 25); details is the page listener its tiles
 * report to.
 */
public class DetailHost extends RelativeLayout {
    public final PageResult details;

    public DetailHost(Context context, PageResult details) {
        super(context);
        this.details = details;
        setOnClickListener(new ClickListener2(this, (byte) 25));
    }

    /** Adds a tile of spanX by spanY cells; bindItem moves it to the grid cell of the item. */
    public final void addTile(BaseItemView tile, ItemMode itemMode) {
        // The long-click hooks are cleared after bindItem, so any long-click listener it sets does
        // not survive.
        tile.bindItem(itemMode, this.details);
        // Tiles of a panel are not moved between pages.
        tile.setOnLongClickListener(null);
        tile.setLongClickable(false);
        // A span adds its cells plus the gaps between them. E.g. spanX 2, widthA 100, widthB 20
        // gives 2·100 + 20 = 220 px.
        int width = (int) (GradientPaths.widthA * itemMode.getSpanX() + GradientPaths.widthB * (itemMode.getSpanX() - 1));
        int height = (int) (GradientPaths.widthA * itemMode.getSpanY() + GradientPaths.widthB * (itemMode.getSpanY() - 1));
        addView(tile, new LayoutParams(width, height));
    }
}
