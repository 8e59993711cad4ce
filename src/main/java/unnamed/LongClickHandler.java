package unnamed;

import android.view.View;

/**
 * Long press on a control-center tile (kind 0): edit mode starts and the tile is picked up for
 * dragging over the pages.
 */
public final class LongClickHandler implements View.OnLongClickListener {
    public final byte kind;
    public final BaseItemView view;

    public LongClickHandler(BaseItemView view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final boolean onLongClick(View clicked) {
        BaseItemView view = this.view;
        PageResult pageResult = view.getPageResult();
        // With no mode or no page to drag over, false leaves the press unconsumed, so it goes on
        // as a normal touch.
        if (view.getItemMode() == null || pageResult == null) {
            return false;
        }
        pageResult.startDrag(view.getItemMode(), view);
        return true;
    }
}
