package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * material: the parts of a SideSheetBehavior its settle runnable reaches and the served class keeps
 * private: the drag helper (i), the state (h, 2 is settling) and setting the state (w).
 */
public abstract class SideSheetInternals extends SideSheetBehavior<View> {
    public SheetAnimator i;
    public int h;

    public abstract void w(int state);
}
