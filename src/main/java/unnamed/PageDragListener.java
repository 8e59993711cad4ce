/*
 * Handles drags of a control item across a grid of pages in the state's ControlCenter. Start marks
 * the dragged item on every page view. Moves either arm a delayed longPress runnable at the top or
 * bottom edge, or map the pointer to a cell and relocate the item, recording any items it
 * displaces. The drop moves those displaced items onto a new page. DragState carries mode,
 * last-move time, bounds and the handler across calls, and ControlCenter's pendingPage and
 * pendingModes pass displaced items from moves to the drop.
 */
package unnamed;

import android.os.Handler;
import android.view.DragEvent;
import android.view.View;

import com.zalvabex.ilock.os.item.ItemMode;
import com.zalvabex.ilock.os.service.control.custom.PageView;
import com.zalvabex.ilock.os.service.control.item.ItemPage;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class PageDragListener implements View.OnDragListener {
    public final DragState state;

    public PageDragListener(DragState state) {
        this.state = state;
    }

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        DragState state = this.state;
        ActivityRef activityRef = state.activityRef;
        Runnable longPress = state.longPress;
        Handler handler = state.handler;
        // Every action returns true; returning true for ACTION_DRAG_STARTED is what keeps later
        // drag events coming to this view.
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED: {
                state.mode = 0;
                event.getX();
                event.getY();
                ControlCenter controlCenter = (ControlCenter) activityRef.target;
                // The adapter and every existing page view learn the dragged item so new and
                // visible pages can draw it.
                controlCenter.pagerAdapter.primary = controlCenter.currentMode;
                int size = controlCenter.pages.size();
                for (int index = 0; index < size; index++) {
                    PageView pageView = controlCenter.findPageView(index, false);
                    if (pageView != null) {
                        pageView.setDragItem(controlCenter.currentMode);
                    }
                }
                break;
            }
            case DragEvent.ACTION_DRAG_LOCATION: {
                // x is made relative to the grid's start margin and clamped to 0..maxX, so moves
                // beyond the sides map to edge columns.
                float x = RangesKt.coerceIn(event.getX() - GradientPaths.marginStart, 0.0F, state.maxX);
                float y = event.getY();
                float top = state.top;
                if (y < top) {
                    // Entering the zone above top arms the longPress runnable after 650 ms. The
                    // mode check means staying in the zone does not re-arm it, and removeCallbacks
                    // drops any earlier pending run.
                    if (state.mode != 2) {
                        state.mode = 2;
                        handler.removeCallbacks(longPress);
                        handler.postDelayed(longPress, 650L);
                        return true;
                    }
                } else if (y > state.height + top) {
                    // The zone below top plus height does the same with mode 3.
                    if (state.mode != 3) {
                        state.mode = 3;
                        handler.removeCallbacks(longPress);
                        handler.postDelayed(longPress, 650L);
                        return true;
                    }
                } else {
                    // Inside the grid, the pending longPress is not removed here and runs later
                    // unless a drop clears it.
                    state.mode = 1;
                    // One cell spans widthA plus widthB; rows are clamped to 0..7 and columns to
                    // 0..3, giving an 8 by 4 grid.
                    int row = RangesKt.coerceIn((int) ((y - top) / (GradientPaths.widthA + GradientPaths.widthB)), 0, 7);
                    int column = RangesKt.coerceIn((int) (x / (GradientPaths.widthA + GradientPaths.widthB)), 0, 3);
                    // Relocation is throttled to at most once per 250 ms; throttled moves just
                    // return true.
                    if (System.currentTimeMillis() - state.lastMove > 250L) {
                        state.lastMove = System.currentTimeMillis();
                        ControlCenter controlCenter = (ControlCenter) activityRef.target;
                        ItemMode item = controlCenter.currentMode;
                        if (item != null) {
                            // Center multi-cell items on the cell under the pointer
                            int targetX = item.getSpanX() != 1 ? column - item.getSpanX() / 2 : column;
                            int targetY = item.getSpanY() != 1 ? row - item.getSpanY() / 2 : row;
                            int locX = RangesKt.coerceIn(targetX, 0, 4 - item.getSpanX());
                            int locY = RangesKt.coerceIn(targetY, 0, 8 - item.getSpanY());
                            // Pages are scanned only when the target cell differs from the item's
                            // current one.
                            if (item.getEffectiveLocX() != locX || item.getEffectiveLocY() != locY) {
                                Iterator iterator = controlCenter.pages.iterator();
                                int index = 0;
                                while (iterator.hasNext()) {
                                    int next = index + 1;
                                    ItemPage page = (ItemPage) iterator.next();
                                    if (page.getArrItem().contains(item)) {
                                        // relocateItem returns the items pushed out. A non-empty
                                        // list records this page as pending, and the list itself
                                        // is kept even when empty.
                                        if (!(controlCenter.pendingModes = page.relocateItem(item, locX, locY)).isEmpty()) {
                                            controlCenter.pendingPage = index;
                                        }
                                        PageView pageView = controlCenter.findPageView(index, false);
                                        if (pageView != null) {
                                            Iterator itemViews = pageView.itemViews.iterator();
                                            while (itemViews.hasNext()) {
                                                ((BaseItemView) itemViews.next()).updatePosition(true);
                                            }
                                        }
                                        // Only the page holding the item is changed and refreshed;
                                        // no later pages are checked.
                                        return true;
                                    }
                                    index = next;
                                }
                                return true;
                            }
                        }
                    }
                }
                break;
            }
            case DragEvent.ACTION_DRAG_ENDED: {
                handler.removeCallbacks(longPress);
                ControlCenter controlCenter = (ControlCenter) activityRef.target;
                int pendingPage = controlCenter.pendingPage;
                HomeItemAdapter adapter = controlCenter.pagerAdapter;
                ArrayList pages = controlCenter.pages;
                // A drop with a pending page moves the displaced items out of every page that
                // holds all of them, then inserts them as one new page.
                if (pendingPage != -1) {
                    ArrayList pendingModes = controlCenter.pendingModes;
                    if (pendingModes != null && !pendingModes.isEmpty()) {
                        // Move the displaced items out of their pages into a new page
                        Iterator iterator = pages.iterator();
                        while (iterator.hasNext()) {
                            ItemPage page = (ItemPage) iterator.next();
                            if (page.getArrItem().containsAll(pendingModes)) {
                                page.getArrItem().removeAll(CollectionsKt.convertToListIfNotCollection(pendingModes));
                                adapter.notifyItemChanged(pages.indexOf(page));
                            }
                        }
                        // The new page goes right after the pending page, or is appended when the
                        // index is past the end.
                        if (controlCenter.pendingPage < pages.size()) {
                            ItemPage page = new ItemPage(null, null, 3, null);
                            page.setItems(pendingModes);
                            pages.add(controlCenter.pendingPage + 1, page);
                            int position = controlCenter.pendingPage + 1;
                            adapter.notifyItemRangeInserted(position, 1);
                        } else {
                            ItemPage page = new ItemPage(null, null, 3, null);
                            page.setItems(pendingModes);
                            pages.add(page);
                            int position = pages.size() - 1;
                            adapter.notifyItemRangeInserted(position, 1);
                        }
                    }
                }
                // Pending state is cleared on every drop so the next drag starts clean.
                controlCenter.pendingPage = -1;
                controlCenter.pendingModes = null;
                Iterator pageIterator = pages.iterator();
                while (pageIterator.hasNext()) {
                    ((ItemPage) pageIterator.next()).updateItems();
                }
                // Clearing the dragged item on the adapter and each page view ends its drag
                // display.
                adapter.primary = null;
                int size = pages.size();
                for (int index = 0; index < size; index++) {
                    PageView pageView = controlCenter.findPageView(index, false);
                    if (pageView != null) {
                        pageView.setDragItem(null);
                    }
                }
                break;
            }
        }

        return true;
    }
}
