/*
 * Turns a text string into a signed distance field bitmap. createTextSdf fills the text outline at
 * double resolution and reads each pixel's coverage. It seeds edge pixels with a sub-pixel
 * distance from edgeCoverage and runs the ReportRequest grid's transform over the offset arrays.
 * Each pixel's result is then read back as an offset to a seed plus a squared distance, and the
 * combined signed distance is encoded as grey. sampleClamped provides border-clamped reads for
 * edgeCoverage's gradient. Null comes back for empty text, for outlines under one pixel and for
 * images with no edge.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.Objects;
import kotlin.ranges.RangesKt;

public abstract class SdfGenerator {
    public static GlyphBitmap createTextSdf(final float spread, final Paint p,
                                                   final String text) {
        Objects.requireNonNull(text);
        Objects.requireNonNull(p);
        if (text.length() == 0) return null;

        final Path path = new Path();
        p.getTextPath(text, 0, text.length(), 0, 0, path);

        final RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        if (bounds.width() < 1 || bounds.height() < 1) return null;

        final int padding = 10;
        final int bmSize = 22;
        // 22 covers the 10-unit padding on both sides with 2 to spare; bounds of 100 by 40 give
        // 122 by 62, which are doubled below to 244 by 124, with each side capped at 4096.
        int renderWidth = (int) bounds.width() + bmSize;
        int renderHeight = (int) bounds.height() + bmSize;
        final int maxSize = 4096;
        // Rendered at twice the size
        renderWidth = Math.min(renderWidth * 2, maxSize);
        renderHeight = Math.min(renderHeight * 2, maxSize);

        final Bitmap glyphBitmap = Bitmap.createBitmap(
                renderWidth, renderHeight, Bitmap.Config.ARGB_8888);

        Objects.requireNonNull(glyphBitmap);
        final Canvas canvas = new Canvas(glyphBitmap);
        canvas.scale(2, 2);
        // After the 2x scale, this translation puts the path's top-left corner at the padding
        // offset, 20 pixels in from the bitmap corner.
        canvas.translate(padding - bounds.left, padding - bounds.top);

        Paint bigPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // An opaque white anti-aliased fill makes each pixel's alpha equal to the shape's coverage
        // of that pixel, and alpha is all that is read back.
        bigPaint.setColor(0xFFFFFFFF);
        canvas.drawPath(path, bigPaint);

        int[] pixels = new int[renderWidth * renderHeight];
        glyphBitmap.getPixels(pixels, 0, renderWidth, 0, 0, renderWidth, renderHeight);
        // The working bitmap is released once its pixels are copied, and only the arrays are used
        // after this point.
        glyphBitmap.recycle();

        // Convert to alpha [0, 1]
        float[] aData = new float[pixels.length];
        for (int i = 0; i < aData.length; i++)
            aData[i] = Color.alpha(pixels[i]) / 255f;

        // Then distance-transform
        final float[] distances = new float[renderWidth * renderHeight];
        final ReportRequest grid = new ReportRequest(renderWidth, renderHeight);
        // Offset arrays held by the grid: seeds get offset zero, and after transform each pixel's
        // x+dx, y+dy is read below as the seed whose distance it uses.
        final int[] dx = (int[]) grid.first;
        final int[] dy = (int[]) grid.second;
        boolean hasAaPixels = false;

        // For each anti-aliased pixel, estimate its signed distance to the edge
        // from the local gradient and its coverage
        for (int y = 0; y < renderHeight; y++) {
            for (int x = 0; x < renderWidth; x++) {
                final int i = y * renderWidth + x;
                final float aViewed = aData[i];
                // Only partly covered pixels act as seeds; fully inside or outside pixels get
                // their distance from the grid.
                if (aViewed <= 0f || aViewed >= 1f) continue;

                hasAaPixels = true;
                // The seed's own sub-pixel distance is positive outside the shape and negative
                // inside it.
                distances[i] = edgeCoverage(
                        aData, renderWidth, renderHeight, x, y, aViewed);
                dx[i] = 0;
                dy[i] = 0;
            }
        }

        // If any anti-aliased pixels were found, do distance transform
        if (hasAaPixels) {
            grid.transform();
        }

        // Without anti-aliased pixels, seed the pixels lying on the inside/outside boundary
        if (!hasAaPixels) {

            // Fallback for hard-edged images: each pixel with a 4-neighbour on the other side of
            // the 0.5 threshold becomes a seed, placed half a pixel from the edge.
            for (int y = 0; y < renderHeight; y++) {
                for (int x = 0; x < renderWidth; x++) {

                    final int i = y * renderWidth + x;
                    final boolean insideViewed = aData[i] >= 0.5f;

                    // Check if any neighbours are on the other side
                    boolean mixedNeighbours =
                            (x > 0 &&           (aData[i - 1] >= 0.5f) != insideViewed) ||
                            (x < renderWidth - 1 && (aData[i + 1] >= 0.5f) != insideViewed) ||
                            (y > 0 &&           (aData[i - renderWidth] >= 0.5f) != insideViewed) ||
                            (y < renderHeight - 1 && (aData[i + renderWidth] >= 0.5f) != insideViewed);

                    if (mixedNeighbours) {
                        // Inside seeds get -0.5 and outside seeds 0.5, following the same sign
                        // rule as edgeCoverage.
                        distances[i] = insideViewed ? -0.5f : 0.5f;
                        dx[i] = 0;
                        dy[i] = 0;
                        hasAaPixels = true;
                    }
                }
            }

            // If any boundary pixels were found, do distance transform
            if (hasAaPixels) {
                grid.transform();
            }
        }

        // Otherwise there is no edge and the image is a solid color
        if (hasAaPixels) {
            final int[] pixelsOut = new int[renderWidth * renderHeight];

            for (int y = 0; y < renderHeight; y++) {
                for (int x = 0; x < renderWidth; x++) {

                    final int i = y * renderWidth + x;
                    final int xd = x + dx[i];
                    final int yd = y + dy[i];

                    float nearestAa = 0;
                    // An offset that points outside the bitmap leaves the seed distance at 0, so
                    // only the grid distance counts for that pixel.
                    if (xd >= 0 && xd < renderWidth && yd >= 0 && yd < renderHeight) {
                        nearestAa = distances[yd * renderWidth + xd];
                    }

                    // Length from the squared distance; the sign tells inside from outside
                    final float dist = (float) Math.sqrt((float) grid.distanceSquaredAt(i));
                    final boolean inside = aData[i] >= .5f;
                    // Total signed distance is the seed's sub-pixel distance plus the grid
                    // distance, with the grid distance negated inside the shape.
                    final float amt = nearestAa + ((inside ?-dist : dist));

                    // Normalised by twice the spread and clamped, so any distance beyond 2*spread
                    // saturates; spread 4 and amt -2 give -0.25.
                    float aHalf = amt / 2f / spread;
                    aHalf = RangesKt.coerceIn(aHalf, -1f, 1f);

                    // Map back to the grey range through a signed square root
                    aHalf = 0.5f * (float) Math.sqrt(Math.abs(aHalf)) * Math.signum(aHalf);
                    // Continuing that example, the signed root maps -0.25 to -0.25 and this shift
                    // gives 0.25, grey 64; amt 0 gives 0.5, grey 128.
                    aHalf = 0.5f + aHalf;

                    int alphaInt = RangesKt.coerceIn(Math.round(aHalf * 255), 0, 255);
                    // The value goes into all three colour channels of an opaque pixel, not into
                    // alpha.
                    pixelsOut[i] = Color.argb(255, alphaInt, alphaInt, alphaInt);
                }
            }

            Bitmap bitmapOut = Bitmap.createBitmap(
                    renderWidth, renderHeight, Bitmap.Config.ARGB_8888);

            Objects.requireNonNull(bitmapOut);
            bitmapOut.setPixels(pixelsOut, 0, renderWidth, 0, 0, renderWidth, renderHeight);
            // Scale factor 2 and the halved dimensions describe the bitmap in the glyph's unscaled
            // units.
            return new GlyphBitmap(bitmapOut, spread, 2,
                    renderWidth / 2, renderHeight / 2);

        }
        // Reached when there are neither anti-aliased pixels nor threshold-boundary pixels, which
        // means the image is uniform.
        return null;
    }

    /**
     * Estimates a partly covered pixel's signed distance to the edge, positive when coverage is
     * under half, from the direction of the coverage gradient and the coverage itself.
     */
    public static float edgeCoverage(float[] data, int w, int h, int x, int y, float aViewed) {
        // Centre-row and centre-column neighbours are weighted by sqrt2. Pixels on the border
        // reuse their nearest in-range neighbour through sampleClamped.
        final float sqrt2 = 1.4142137f;
        // Sobel filter
        float dX = -sampleClamped(data, h, w, x - 1, y - 1)
                - sampleClamped(data, h, w, x - 1, y) * sqrt2
                - sampleClamped(data, h, w, x - 1, y + 1)
                + sampleClamped(data, h, w, x + 1, y - 1)
                + sampleClamped(data, h, w, x + 1, y) * sqrt2
                + sampleClamped(data, h, w, x + 1, y + 1);
        float dY = -sampleClamped(data, h, w, x - 1, y - 1)
                - sampleClamped(data, h, w, x, y - 1) * sqrt2
                - sampleClamped(data, h, w, x + 1, y - 1)
                + sampleClamped(data, h, w, x - 1, y + 1)
                + sampleClamped(data, h, w, x, y + 1) * sqrt2
                + sampleClamped(data, h, w, x + 1, y + 1);

        float gradLen = (float) Math.sqrt(dY * dY + dX * dX);
        // A flat neighbourhood gives no direction, so the result falls back to 0.5 minus coverage.
        if (gradLen < 1E-6f) return .5f - aViewed;

        float dxNorm = dX / gradLen;
        float dyNorm = dY / gradLen;

        float distBorder = .5f;
        float dxi = Math.abs(dxNorm);
        float dyi = Math.abs(dyNorm);

        // Folds the normal into one octant so that dxi <= dyi, letting one set of formulas cover
        // every edge direction.
        if (dxi > dyi) {
            float tmp = dxi;
            dxi = dyi;
            dyi = tmp;
        }
        final float c2 = .5f;
        // Coverage below which the edge only cuts a pixel corner. Axis-aligned edges give 0, so
        // the middle branch handles every coverage; for example, coverage 0.25 gives 0.25.
        float cSq = dxi * c2 / dyi;
        if (aViewed < cSq) {
            // Diagonal example: dxi = dyi = 0.7071 gives cSq 0.5, and coverage 0.25 yields 0.7071
            // - 0.5 = 0.2071.
            return distBorder * (dyi + dxi) - (float) Math.sqrt(2 * dxi * dyi * aViewed);
        } else if (aViewed < 1f - cSq) {
            return (distBorder - aViewed) * dyi;
        } else {
            final float mmDist = (dyi + dxi) * distBorder;
            // Mirrors the corner branch for mostly covered pixels and yields negative distances.
            return -mmDist + (float) Math.sqrt(2 * dxi * dyi * (1f - aViewed));
        }
    }

    /**
     * Takes h before w, the reverse of edgeCoverage's order, and its callers pass them that way.
     * Out-of-range coordinates clamp to the border, so x = -1 reads column 0.
     */
    public static final float sampleClamped(float[] data, int h, int w, int x_, int y_) {
        final int y = RangesKt.coerceIn(y_, 0, h - 1);
        final int x = RangesKt.coerceIn(x_, 0, w - 1);
        return data[y * w + x];
    }
}
