package unnamed;

import android.graphics.Bitmap;

/**
 * Photo filters 3, 4, 8, 11 and 12: a colour lookup table. The table is a square image of
 * n x n tiles, one per blue level, each tile mapping red across and green down (a 512 px table
 * holds 64 levels in 8 x 8 tiles). The result is mixed with the photo by the intensity uniform.
 */
public final class TextureBlendFilter extends EffectFilter {
    /** Location of the intensity uniform, as setFloat takes it. */
    public final int uniformLocation = 0;
    private float intensity = 1.0f;
    private Bitmap table;

    public final void setBitmap(Bitmap table) {
        this.table = table;
    }

    public final void setFloat(int location, float value) {
        if (location == uniformLocation) {
            intensity = value;
        }
    }

    @Override
    public Bitmap apply(Bitmap source) {
        Bitmap table = this.table;
        int side = table != null ? table.getWidth() : 0;
        // levels is the cube root of side squared: a 512 px table gives 64, a 64 px table gives
        // 16.
        int levels = (int) Math.round(Math.cbrt((double) side * side));
        // A missing, non-square or wrongly sized table leaves the photo unfiltered as a mutable
        // copy. For example, side 500 gives 63 levels, which does not divide 500.
        if (side == 0 || table.getHeight() != side || levels < 2 || side % levels != 0) {
            return source.copy(Bitmap.Config.ARGB_8888, true);
        }
        // For example, 512 / 64 gives 8 tiles per row.
        int tilesPerRow = side / levels;
        int[] lut = new int[side * side];
        table.getPixels(lut, 0, side, 0, 0, side, side);
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int r = (c >> 16) & 0xFF;
            int g = (c >> 8) & 0xFF;
            int b = c & 0xFF;
            // Channels truncate to 0..levels-1 with no blending between entries; with 64 levels,
            // 255 maps to 63 and 4 maps to 0.
            int ri = r * (levels - 1) / 255;
            int gi = g * (levels - 1) / 255;
            int bi = b * (levels - 1) / 255;
            // Blue picks the tile, red the column inside it and green the row.
            int x = (bi % tilesPerRow) * levels + ri;
            int y = (bi / tilesPerRow) * levels + gi;
            int mapped = lut[y * side + x];
            // An intensity of 0 keeps the photo and 1 gives the table colour; values between mix
            // linearly.
            int nr = clamp(r + (((mapped >> 16) & 0xFF) - r) * intensity);
            int ng = clamp(g + (((mapped >> 8) & 0xFF) - g) * intensity);
            int nb = clamp(b + ((mapped & 0xFF) - b) * intensity);
            // Alpha is kept from the source pixel.
            pixels[i] = (c & 0xFF000000) | (nr << 16) | (ng << 8) | nb;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
