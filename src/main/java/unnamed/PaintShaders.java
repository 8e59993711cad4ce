package unnamed;

import android.graphics.Bitmap;

/**
 * The bitmaps behind the lock-screen paints: primary is the background itself, secondary the cut
 * out object drawn over the clock (ViewObj), mask the blurred copy seen through glass and widgets.
 */
public final class PaintShaders {
    /**
     * All three start null; nothing in this class creates or recycles the bitmaps.
     */
    public Bitmap mask;
    public Bitmap primary;
    public Bitmap secondary;
}
