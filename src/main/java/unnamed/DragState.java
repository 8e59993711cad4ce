package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

/**
 * State of a tile drag over the control-center pages (PageDragListener reads and writes it). mode
 * is 1 over the grid, 2 above it and 3 below it; a pointer held above or below the grid for 650 ms
 * (longPress) carries the dragged tile to the previous or next page. top, height and maxX are the
 * grid bounds in the pager, from the cell sizes in GradientPaths.
 */
public final class DragState implements Runnable {
    public final ViewPager2 pager;
    public final ActivityRef activityRef;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * longPress is this object itself, so posting or removing it schedules run().
     */
    public final Runnable longPress = this;
    public final float top;
    public final float height;
    public final float maxX;
    public int mode;
    public long lastMove;

    public DragState(ViewPager2 pager, ActivityRef activityRef) {
        this.pager = pager;
        this.activityRef = activityRef;
        this.top = GradientPaths.sizeTop;
        // The grid is 8 cells and 7 gaps high and 4 cells and 3 gaps wide. E.g. cell 100 and gap
        // 20 give 940 by 460.
        this.height = GradientPaths.widthA * 8.0f + GradientPaths.widthB * 7.0f;
        this.maxX = GradientPaths.widthA * 4.0f + GradientPaths.widthB * 3.0f;
        pager.setOnDragListener(new PageDragListener(this));
    }

    @Override
    public final void run() {
        ControlCenter controlCenter = (ControlCenter) this.activityRef.target;
        int current = this.pager.getCurrentItem();
        // In mode 1 target equals current, so nothing moves and no repeat is posted.
        int target = this.mode == 2 ? current - 1 : this.mode == 3 ? current + 1 : current;
        // Past the first or last page the tile stays, and the repeat stops.
        if (target == current || target < 0 || target >= controlCenter.pages.size()) {
            return;
        }
        controlCenter.moveItem(target, current);
        this.pager.setCurrentItem(target, true);
        // Held there, the tile keeps moving one page per 650 ms.
        this.handler.postDelayed(this, 650L);
    }
}
