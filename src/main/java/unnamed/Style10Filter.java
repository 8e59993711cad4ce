package unnamed;

import android.graphics.Bitmap;

/** Photo filter 10: posterize, each colour channel reduced to the given number of levels. */
public final class Style10Filter extends EffectFilter {
    public final int levels;

    public Style10Filter(int levels) {
        this.levels = levels;
    }

    @Override
    public Bitmap apply(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        // At least one step, so a levels value of 1 or less never divides by zero.
        int steps = Math.max(levels - 1, 1);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            // Each channel snaps to the nearest step. For example, with levels 4 (3 steps), 100
            // gives round(1.18) = 1, which becomes 85.
            int r = Math.round(((c >> 16) & 0xFF) * steps / 255.0f) * 255 / steps;
            int g = Math.round(((c >> 8) & 0xFF) * steps / 255.0f) * 255 / steps;
            int b = Math.round((c & 0xFF) * steps / 255.0f) * 255 / steps;
            // Alpha is kept unchanged.
            pixels[i] = (c & 0xFF000000) | (r << 16) | (g << 8) | b;
        }
        // Always returns a new ARGB_8888 bitmap and leaves the source unchanged.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
