package unnamed;

import android.graphics.Bitmap;

/**
 * Prepares a captured screenshot for saving.
 */
public final class BitmapUtils {

    /**
     * An immutable ARGB_8888 copy, independent of the capture's buffer; null when the copy cannot
     * be made (the capture itself is saved then).
     */
    public static Bitmap transform(Bitmap bitmap) {
        // The false flag makes the result immutable, so nothing can draw on the saved copy
        // afterwards.
        return bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }
}
