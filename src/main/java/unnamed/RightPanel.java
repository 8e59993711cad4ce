package unnamed;

import android.content.Context;

import com.zalvabex.ilock.os.item.ItemMode;

/**
 * The connectivity panel: the seven connection toggles (StatusIconsView) over the pages, opened
 * from the 2x2 connectivity block; ControlCenter.refreshWidgets refreshes it as statusRefresher.
 */
public final class RightPanel extends DetailHost {
    public final StatusIconsView statusView;

    public RightPanel(Context context, PageResult details) {
        super(context, details);
        this.statusView = new StatusIconsView(context);
        // The tile is added at construction, so the toggles exist before the panel is first shown.
        addTile(this.statusView, new ItemMode(9, 4, 8, 0, 0, 60, null, null, "", 0L, false));
    }
}
