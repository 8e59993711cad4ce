package unnamed;

import android.graphics.Bitmap;

/**
 * A glyph's signed distance field: grey 127.5 on the outline, darker inside and lighter outside,
 * spread pixels mapping to the full range; scale is the pixel scale it was drawn at.
 */
public final class ShadowBitmap {
    public final Bitmap bitmap;
    public final float spread;
    public final int scale;
    public final int width;
    public final int height;

    /**
     * Stores the values as given. Width and height are not checked against the bitmap's own size.
     */
    public ShadowBitmap(Bitmap bitmap, float spread, int scale, int width, int height) {
        this.bitmap = bitmap;
        this.spread = spread;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }
}
