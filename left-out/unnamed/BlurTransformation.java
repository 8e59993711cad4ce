/*
 * Glide transformation that blurs a bitmap at one third of its size. transform draws the source
 * into a smaller bitmap taken from Glide's pool and blurs it in place with RenderScript. If
 * RenderScript throws, a software stack blur with radius 19 runs instead: a horizontal pass into
 * per-channel arrays, then a vertical pass back into the pixels. Equality, hash and disk-cache key
 * are all fixed, because radius and sampling are constants.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

public final class BlurTransformation implements ImageTransformation {

    @Override
    public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        // Sizes must be positive or the original-size marker; anything else is rejected before a
        // bitmap is taken from the pool.
        if (!DimensionUtil.isValid(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool bitmapPool = Glide.get(context).bitmapPool;
        Bitmap bitmap = (Bitmap)resource.get();
        int width = outWidth == Integer.MIN_VALUE ? bitmap.getWidth() : outWidth;
        int height = outHeight == Integer.MIN_VALUE ? bitmap.getHeight() : outHeight;
        Context applicationContext = context.getApplicationContext();
        // Integer division drops the remainder, so a 100x50 source becomes a 33x16 ARGB_8888
        // bitmap.
        Bitmap scaled = bitmapPool.get(bitmap.getWidth() / 3, bitmap.getHeight() / 3, Bitmap.Config.ARGB_8888);
        scaled.setDensity(bitmap.getDensity());
        Canvas canvas = new Canvas(scaled);
        // The canvas is scaled by 1/3, so drawing the full-size source at the origin fills the
        // smaller bitmap.
        canvas.scale(1.0f / 3, 1.0f / 3);
        Paint paint = new Paint();
        // Flag 2 is Paint.FILTER_BITMAP_FLAG, so the downscaled draw is filtered rather than
        // sampled by nearest pixel.
        paint.setFlags(2);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        try {
            RenderScriptBlur.blur(applicationContext, scaled);
        } catch (RSRuntimeException e) {
            // RenderScript failed: software stack blur with radius 19
            int blurWidth = scaled.getWidth();
            int blurHeight = scaled.getHeight();
            int pixelCount = blurWidth * blurHeight;
            int[] pixels = new int[pixelCount];
            scaled.getPixels(pixels, 0, blurWidth, 0, 0, blurWidth, blurHeight);
            int maxX = blurWidth - 1;
            int maxY = blurHeight - 1;
            // The window covers 19 pixels on each side plus the centre, which gives 39 entries.
            int div = 19 + 19 + 1;
            int[] reds = new int[pixelCount];
            int[] greens = new int[pixelCount];
            int[] blues = new int[pixelCount];
            int[] limits = new int[Math.max(blurWidth, blurHeight)];
            // Weights are 20-|k|, and they sum to 20+2*(1+...+19)=400. divTable[s] is therefore
            // the weighted average, and the largest sum, 255*400=102000, fits below 102400.
            int[] divTable = new int[102400];
            for (int k = 0; k < 102400; k++) {
                divTable[k] = k / 400;
            }
            // Ring buffer holding the RGB triples of the 39 pixels currently inside the window.
            int[][] stack = new int[div][3];
            int weightBase = 19 + 1;
            int index = 0;
            int rowOffset = 0;
            for (int y = 0; y < blurHeight; y++) {
                int redOutSum = 0;
                int greenOutSum = 0;
                int blueOutSum = 0;
                int redInSum = 0;
                int greenInSum = 0;
                int blueInSum = 0;
                int redSum = 0;
                int greenSum = 0;
                int blueSum = 0;
                // Primes the window for x=0. Indices below 0 clamp to the first pixel and indices
                // above maxX to the last. Entries with k<=0, centre included, go into the out
                // sums, and entries with k>0 go into the in sums.
                for (int k = -19; k <= 19; k++) {
                    int pixel = pixels[Math.min(maxX, Math.max(k, 0)) + index];
                    int[] entry = stack[k + 19];
                    entry[0] = (pixel & 16711680) >> 16;
                    entry[1] = (pixel & 65280) >> 8;
                    entry[2] = pixel & 255;
                    int weight = weightBase - Math.abs(k);
                    redSum += entry[0] * weight;
                    greenSum += entry[1] * weight;
                    blueSum += entry[2] * weight;
                    if (k > 0) {
                        redInSum += entry[0];
                        greenInSum += entry[1];
                        blueInSum += entry[2];
                    } else {
                        redOutSum += entry[0];
                        greenOutSum += entry[1];
                        blueOutSum += entry[2];
                    }
                }
                int stackPointer = 19;
                for (int x = 0; x < blurWidth; x++) {
                    // Each step emits the current average and then slides the triangle one pixel
                    // right. Subtracting the out sum lowers every left-hand weight by one, and
                    // adding the in sum raises every right-hand weight.
                    reds[index] = divTable[redSum];
                    greens[index] = divTable[greenSum];
                    blues[index] = divTable[blueSum];
                    redSum -= redOutSum;
                    greenSum -= greenOutSum;
                    blueSum -= blueOutSum;
                    // Slot (pointer-19) mod 39 holds the entry leaving on the left; it is removed
                    // from the out sum and reused for the pixel entering on the right.
                    int[] entry = stack[((stackPointer - 19) + div) % div];
                    redOutSum -= entry[0];
                    greenOutSum -= entry[1];
                    blueOutSum -= entry[2];
                    if (y == 0) {
                        // The entering column depends only on x, so it is computed on the first
                        // row and reused for every later row. For example, x=5 reads column 25,
                        // clamped to maxX.
                        limits[x] = Math.min(x + 19 + 1, maxX);
                    }
                    int pixel = pixels[rowOffset + limits[x]];
                    entry[0] = (pixel & 16711680) >> 16;
                    entry[1] = (pixel & 65280) >> 8;
                    entry[2] = pixel & 255;
                    redInSum += entry[0];
                    greenInSum += entry[1];
                    blueInSum += entry[2];
                    redSum += redInSum;
                    greenSum += greenInSum;
                    blueSum += blueInSum;
                    // After the pointer advances, the new centre entry moves from the in sums to
                    // the out sums, which keeps the split at k<=0 versus k>0.
                    stackPointer = (stackPointer + 1) % div;
                    int[] next = stack[stackPointer % div];
                    redOutSum += next[0];
                    greenOutSum += next[1];
                    blueOutSum += next[2];
                    redInSum -= next[0];
                    greenInSum -= next[1];
                    blueInSum -= next[2];
                    index++;
                }
                rowOffset += blurWidth;
            }
            // The vertical pass reads the horizontal results in reds, greens and blues and writes
            // the final colours back into pixels.
            for (int x = 0; x < blurWidth; x++) {
                // Starts 19 rows above the column; Math.max(0, offset) clamps those reads to row
                // 0.
                int offset = (-19) * blurWidth;
                int redOutSum = 0;
                int greenOutSum = 0;
                int blueOutSum = 0;
                int redInSum = 0;
                int greenInSum = 0;
                int blueInSum = 0;
                int redSum = 0;
                int greenSum = 0;
                int blueSum = 0;
                for (int k = -19; k <= 19; k++) {
                    int source = Math.max(0, offset) + x;
                    int[] entry = stack[k + 19];
                    entry[0] = reds[source];
                    entry[1] = greens[source];
                    entry[2] = blues[source];
                    int weight = weightBase - Math.abs(k);
                    redSum += reds[source] * weight;
                    greenSum += greens[source] * weight;
                    blueSum += blues[source] * weight;
                    if (k > 0) {
                        redInSum += entry[0];
                        greenInSum += entry[1];
                        blueInSum += entry[2];
                    } else {
                        redOutSum += entry[0];
                        greenOutSum += entry[1];
                        blueOutSum += entry[2];
                    }
                    // Advancing stops once k reaches maxY, so reads clamp to the last row. For
                    // example, with maxY=2 the offset stops at row 2.
                    if (k < maxY) {
                        offset += blurWidth;
                    }
                }
                int stackPointer = 19;
                int target = x;
                for (int y = 0; y < blurHeight; y++) {
                    // Keeps the original alpha byte and replaces only the red, green and blue
                    // bytes with the averaged values.
                    pixels[target] = (pixels[target] & (-16777216)) | (divTable[redSum] << 16) | (divTable[greenSum] << 8) | divTable[blueSum];
                    redSum -= redOutSum;
                    greenSum -= greenOutSum;
                    blueSum -= blueOutSum;
                    int[] entry = stack[((stackPointer - 19) + div) % div];
                    redOutSum -= entry[0];
                    greenOutSum -= entry[1];
                    blueOutSum -= entry[2];
                    if (x == 0) {
                        // Reuses limits, now as row offsets; the array has max(width, height)
                        // entries, so it is large enough for both passes.
                        limits[y] = Math.min(y + 19 + 1, maxY) * blurWidth;
                    }
                    int source = x + limits[y];
                    entry[0] = reds[source];
                    entry[1] = greens[source];
                    entry[2] = blues[source];
                    redInSum += entry[0];
                    greenInSum += entry[1];
                    blueInSum += entry[2];
                    redSum += redInSum;
                    greenSum += greenInSum;
                    blueSum += blueInSum;
                    stackPointer = (stackPointer + 1) % div;
                    int[] next = stack[stackPointer];
                    redOutSum += next[0];
                    greenOutSum += next[1];
                    blueOutSum += next[2];
                    redInSum -= next[0];
                    greenInSum -= next[1];
                    blueInSum -= next[2];
                    target += blurWidth;
                }
            }
            scaled.setPixels(pixels, 0, blurWidth, 0, 0, blurWidth, blurHeight);
        }
        // If the pool returned the source bitmap itself, the incoming resource is returned;
        // otherwise the blurred bitmap is wrapped together with the pool.
        if (bitmap.equals(scaled)) {
            return resource;
        }
        return BitmapPoolWrapper.wrap(bitmapPool, scaled);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // A fixed identifier, with no parameters appended, because radius and sampling never vary.
        messageDigest.update("jp.wasabeef.glide.transformations.BlurTransformation.1193".getBytes(CharsetHolder.CHARSET));
    }

    @Override
    public final boolean equals(Object obj) {
        // Every instance is interchangeable, so the constant hashCode stays consistent with this.
        return obj instanceof BlurTransformation;
    }

    @Override
    public final int hashCode() {
        return 737532640;
    }

    @Override
    public final String toString() {
        return "BlurTransformation(radius=19, sampling=3)";
    }
}
