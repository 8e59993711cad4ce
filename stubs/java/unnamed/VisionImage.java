package unnamed;

import android.graphics.Bitmap;

/** Stands in for ML Kit's InputImage (ML Kit is not served): an image given to a vision client. */
public final class VisionImage {
    public final Bitmap bitmap;

    private VisionImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static VisionImage fromBitmap(Bitmap bitmap) {
        return new VisionImage(bitmap);
    }
}
