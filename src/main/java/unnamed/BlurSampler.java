package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Builds glyph distance fields from anti-aliased coverage: the sub-pixel distance of an edge
 * pixel to the outline, and the whole field of a text glyph.
 */
public final class BlurSampler {

    private static float at(float[] alpha, int w, int h, int x, int y) {
        // Coordinates outside the image clamp to the nearest border pixel, so the 3x3 gradient
        // needs no bounds checks at the edges.
        x = Math.max(0, Math.min(w - 1, x));
        y = Math.max(0, Math.min(h - 1, y));
        return alpha[y * w + x];
    }

    /**
     * Distance from the centre of a partly covered pixel (coverage a) to the outline, along the
     * coverage gradient: positive when the pixel is mostly outside, negative when mostly inside.
     */
    public static float edgeDistance(float[] alpha, int w, int h, int x, int y, float a) {
        // The axis taps weigh sqrt(2), which evens out the gradient across directions; gx grows
        // when coverage rises to the right.
        float gx = at(alpha, w, h, x + 1, y - 1) + 1.4142135f * at(alpha, w, h, x + 1, y) + at(alpha, w, h, x + 1, y + 1)
                - at(alpha, w, h, x - 1, y - 1) - 1.4142135f * at(alpha, w, h, x - 1, y) - at(alpha, w, h, x - 1, y + 1);
        float gy = at(alpha, w, h, x - 1, y + 1) + 1.4142135f * at(alpha, w, h, x, y + 1) + at(alpha, w, h, x + 1, y + 1)
                - at(alpha, w, h, x - 1, y - 1) - 1.4142135f * at(alpha, w, h, x, y - 1) - at(alpha, w, h, x + 1, y - 1);
        float length = (float) Math.sqrt(gx * gx + gy * gy);
        // Flat coverage gives no direction, so the edge is treated as axis-aligned: 0.5 - a.
        if (length == 0.0f) {
            return 0.5f - a;
        }
        // Folding into the octant where gx >= gy is enough, since the distance is symmetric in
        // both axes and in sign.
        gx = Math.abs(gx / length);
        gy = Math.abs(gy / length);
        if (gx < gy) {
            float swap = gx;
            gx = gy;
            gy = swap;
        }
        // a1 is the coverage at which the edge reaches a pixel corner: below it the covered part
        // is a triangle, and above 1 - a1 the uncovered part is.
        float a1 = 0.5f * gy / gx;
        if (a < a1) {
            return 0.5f * (gx + gy) - (float) Math.sqrt(2.0f * gx * gy * a);
        }
        if (a < 1.0f - a1) {
            // Here the edge crosses two opposite sides, so distance is linear in a; with gx = 1
            // and a = 0.25 it is 0.25.
            return (0.5f - a) * gx;
        }
        return -0.5f * (gx + gy) + (float) Math.sqrt(2.0f * gx * gy * (1.0f - a));
    }

    /**
     * The distance field of the first character of text drawn with paint, spread pixels to the
     * full range, with a 7-pixel margin; null for an empty glyph.
     */
    public static ShadowBitmap sample(float spread, Paint paint, String text) {
        if (text.isEmpty()) {
            return null;
        }
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, 1, bounds);
        if (bounds.width() < 1 || bounds.height() < 1) {
            return null;
        }
        // 7 pixels of margin on each side add 14; each side is capped at 4096.
        int w = Math.min(bounds.width() + 14, 4096);
        int h = Math.min(bounds.height() + 14, 4096);
        Bitmap mask = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Paint white = new Paint(paint);
        white.setColor(-1);
        // Subtracting bounds.left and bounds.top puts the glyph's box at (7, 7).
        new Canvas(mask).drawText(text, 0, 1, 7.0f - bounds.left, 7.0f - bounds.top, white);
        int[] pixels = new int[w * h];
        mask.getPixels(pixels, 0, w, 0, 0, w, h);
        // Recycled at once; only the pixel array is needed after this.
        mask.recycle();
        float[] alpha = new float[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            alpha[i] = Color.alpha(pixels[i]) / 255.0f;
        }
        float[] edge = new float[pixels.length];
        DistanceField field = new DistanceField(w, h);
        boolean seeded = false;
        for (int i = 0; i < alpha.length; i++) {
            // Only partly covered pixels are seeds, each with a zero offset to itself.
            if (alpha[i] > 0.0f && alpha[i] < 1.0f) {
                edge[i] = edgeDistance(alpha, w, h, i % w, i / w, alpha[i]);
                field.offsetX[i] = 0;
                field.offsetY[i] = 0;
                seeded = true;
            }
        }
        // A glyph with no anti-aliased pixel has no edge to measure from.
        if (!seeded) {
            return null;
        }
        field.propagate();
        for (int i = 0; i < pixels.length; i++) {
            int x = i % w + field.offsetX[i];
            int y = i / w + field.offsetY[i];
            // An offset that points outside the image adds no sub-pixel correction.
            float nearest = (x < 0 || x >= w || y < 0 || y >= h) ? 0.0f : edge[y * w + x];
            float distance = (float) Math.sqrt(field.squaredDistance(i));
            // Pixels with alpha of at least 0.5 count as inside and get negative distance; the sum
            // is divided by spread and clamped to [-1, 1].
            float value = MathUtil.clamp(((alpha[i] >= 0.5f ? -1.0f : 1.0f) * distance + nearest) / spread, -1.0f, 1.0f);
            // The square root keeps the sign and stretches values near the edge; -1 maps to 0, 0
            // to 127.5 and 1 to 255.
            float grey = (Math.signum(value) * 0.5f * (float) Math.sqrt(Math.abs(value)) + 0.5f) * 255.0f;
            // Adding 0.5 rounds to nearest, so the edge value 127.5 becomes 128.
            int c = Math.max(0, Math.min(255, (int) (grey + 0.5f)));
            pixels[i] = Color.argb(255, c, c, c);
        }
        Bitmap field2 = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        field2.setPixels(pixels, 0, w, 0, 0, w, h);
        return new ShadowBitmap(field2, spread, 1, w, h);
    }
}
