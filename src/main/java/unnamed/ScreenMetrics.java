package unnamed;

import android.content.Context;

/**
 * Screen metrics shared by the overlays.
 */
public final class ScreenMetrics {
    /**
     * Static and mutable: these are zero or false until set, and every overlay shares them.
     */
    public static int width;
    public static int height;
    public static boolean glassEnabled;
    public static float conCellPadding;

    public static float screenScale(Context context) {
        // Display density, for example 2.0 on a 320-dpi screen.
        return context.getResources().getDisplayMetrics().density;
    }
}
