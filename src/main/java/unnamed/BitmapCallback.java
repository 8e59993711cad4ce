package unnamed;

import android.graphics.Bitmap;

/** Told when a source has produced a bitmap. */
public interface BitmapCallback {
    /**
     * The source is passed along, so one callback can serve several sources.
     */
    void onBitmap(BitmapSource source, Bitmap bitmap);
}
