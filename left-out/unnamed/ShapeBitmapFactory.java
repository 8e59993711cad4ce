/*
 * Builds an opaque ARGB bitmap that encodes a per-pixel displacement field for one of three
 * DistortionShape variants. render works out, for every pixel, where that shape's warp would move
 * it, finds the largest absolute offset, then writes the x and y offsets, normalized around the
 * mid value, into colour channels and fades them to nothing at the border. roundedRectSdf and
 * smoothStep supply the distance and easing the warps use; width and height must be set before
 * render is called.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import kotlin.ranges.RangesKt;

public final class ShapeBitmapFactory {

    public int width;
    public int height;

    public ShapeBitmapFactory() {
    }

    public ShapeBitmapFactory(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public ShapeBitmapFactory(RenderSource source, int width, int height) {
        this.width = width;
        this.height = height;
    }

    // Signed distance from a point to a rounded rectangle
    public static float roundedRectSdf(float x, float y, float halfWidth, float halfHeight, float radius) {
        // Centred frame: dx, dy say how far the point lies past the box shrunk by radius; outside
        // points get the length of the positive parts, inside points the larger negative part.
        // E.g. (0.5, 0) with halves 0.3, 0.2 and radius 0.1 gives dx=0.3, dy=-0.1, result 0 + 0.3
        // - 0.1 = 0.2.
        float dx = (Math.abs(x) - halfWidth) + radius;
        float dy = (Math.abs(y) - halfHeight) + radius;
        float outside = (float) Math.sqrt(((float) Math.pow(Math.max(dx, 0.0f), 2.0d)) + ((float) Math.pow(Math.max(dy, 0.0f), 2.0d)));
        return Math.min(Math.max(dx, dy), 0.0f) + outside - radius;
    }

    public static float smoothStep(float edge0, float edge1, float value) {
        // Edges may run downward, as in smoothStep(0.8, 0, d), so t grows as value falls; t is
        // clamped to 0..1 and eased as 3t²-2t³, e.g. t=0.5 stays 0.5.
        float t = RangesKt.coerceIn((value - edge0) / (edge1 - edge0), 0.0f, 1.0f);
        return t * t * (3.0f - (t * 2.0f));
    }

    public final Bitmap render(DistortionShape shape) {
        Bitmap bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
        int w = this.width;
        int h = this.height;
        float[][] offsets = new float[h][];
        for (int row = 0; row < h; row++) {
            // Each row holds interleaved pairs: even slot k has the x offset and odd slot k+1 the
            // y offset of pixel k/2, both in pixels.
            int length = w << 1;
            float[] rowOffsets = new float[length];
            for (int k = 0; k < length; k++) {
                // k / 2 is integer division, so both slots of a pair use the same column; u and v
                // lie in 0..1 and x, y recentre them on 0.
                float px = k / 2;
                float widthF = w;
                float u = px / widthF;
                float py = row;
                float heightF = h;
                float v = py / heightF;
                float x = u - 0.5f;
                float y = v - 0.5f;
                int ordinal = shape.ordinal();
                if (ordinal == 0) {
                    // Shape 0 scales centred coordinates by a weight near 1 inside or near the
                    // rounded box and 0 at distance 0.8 or more, so distant pixels map toward the
                    // centre.
                    float scale = smoothStep(0.0f, 1.0f, smoothStep(0.8f, 0.0f, roundedRectSdf(x, y, 0.3f, 0.2f, 0.6f) - 0.15f));
                    Vec2 target = new Vec2((x * scale) + 0.5f, (y * scale) + 0.5f);
                    rowOffsets[k] = k % 2 == 0 ? (target.x * widthF) - px : (target.y * heightF) - py;
                } else if (ordinal == 1) {
                    // Shape 1 keeps the angle and shrinks the radius by up to 30%, the full amount
                    // where the point is inside the box.
                    float radius = (float) Math.sqrt((x * x) + (y * y));
                    float angle = (float) Math.atan2(y, x);
                    float scaled = (1.0f - smoothStep(0.7f, 0.0f, roundedRectSdf(x, y, 0.35f, 0.25f, 0.5f) - 0.1f) * 0.3f) * radius;
                    Vec2 target = new Vec2(((float) Math.cos(angle)) * scaled + 0.5f, scaled * ((float) Math.sin(angle)) + 0.5f);
                    rowOffsets[k] = k % 2 == 0 ? (target.x * widthF) - px : (target.y * heightF) - py;
                } else {
                    if (ordinal != 2) {
                        throw new AdapterException((byte) 5);
                    }

                    // Shape 2 enlarges coordinates: the weight is eased again by power 1.5, so
                    // scale runs from 1.0 far away to 1.2 inside the box.
                    float scale = ((float) Math.pow(smoothStep(0.9f, 0.0f, roundedRectSdf(x, y, 0.25f, 0.15f, 0.7f) - 0.2f), 1.5d)) * 0.2f + 1.0f;
                    Vec2 target = new Vec2((x * scale) + 0.5f, (y * scale) + 0.5f);
                    rowOffsets[k] = k % 2 == 0 ? (target.x * widthF) - px : (target.y * heightF) - py;
                }
            }
            offsets[row] = rowOffsets;
        }
        float maxOffset = 0.0f;
        for (int row = 0; row < h; row++) {
            for (float offset : offsets[row]) {
                maxOffset = Math.max(maxOffset, Math.abs(offset));
            }
        }
        // Dividing by the largest absolute offset maps the field into -0.5..0.5; the floor of 1
        // keeps a near-zero field from being amplified or divided by zero.
        float scaleMax = Math.max(maxOffset, 1.0f);
        int[] pixels = new int[w * h];
        // The x displacement goes to the red channel, the y displacement to green and blue
        for (int row = 0; row < h; row++) {
            int rowWidth = this.width;
            int rowStart = row * rowWidth;
            for (int col = 0; col < rowWidth; col++) {
                float dx = offsets[row][col << 1];
                float dy = offsets[row][(col << 1) + 1];
                // edge ramps from 0 on the outermost pixels to 1 two pixels in, e.g. col 1 of a
                // large image gives 0.5, so border pixels carry no displacement.
                float edge = Math.min(1.0f, Math.min(Math.min(col, row), Math.min(w - col - 1, h - row - 1)) / 2.0f);
                float red = RangesKt.coerceIn(dx * edge / scaleMax + 0.5f, 0.0f, 1.0f);
                int green = (int) (RangesKt.coerceIn(dy * edge / scaleMax + 0.5f, 0.0f, 1.0f) * 255.0f);
                // Zero offset becomes 0.5, and the cast truncates 0.5*255 = 127.5 to 127; alpha is
                // always 255.
                pixels[rowStart + col] = Color.argb(255, (int) (red * 255.0f), green, green);
            }
        }
        bitmap.setPixels(pixels, 0, this.width, 0, 0, this.width, this.height);
        return bitmap;
    }
}
