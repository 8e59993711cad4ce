package unnamed;

import android.graphics.Bitmap;

/** A photo filter of the theme editor's list (ThemeLoader.applyEffect): makes a filtered copy. */
public abstract class EffectFilter {

    public abstract Bitmap apply(Bitmap source);

    /**
     * Copies the bitmap with each pixel passed through a 4x5 colour matrix (the layout of
     * android.graphics.ColorMatrix: rows r, g, b, a; columns r, g, b, a and an offset).
     */
    protected static Bitmap applyMatrix(Bitmap source, float[] m) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int a = c >>> 24;
            int r = (c >> 16) & 0xFF;
            int g = (c >> 8) & 0xFF;
            int b = c & 0xFF;
            int nr = clamp(m[0] * r + m[1] * g + m[2] * b + m[3] * a + m[4]);
            int ng = clamp(m[5] * r + m[6] * g + m[7] * b + m[8] * a + m[9]);
            int nb = clamp(m[10] * r + m[11] * g + m[12] * b + m[13] * a + m[14]);
            int na = clamp(m[15] * r + m[16] * g + m[17] * b + m[18] * a + m[19]);
            pixels[i] = (na << 24) | (nr << 16) | (ng << 8) | nb;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    protected static int clamp(float value) {
        return value < 0.0f ? 0 : value > 255.0f ? 255 : (int) value;
    }
}
