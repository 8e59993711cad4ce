package unnamed;

import android.graphics.Bitmap;

/** Photo filter 9: strong contrast around mid grey. */
public final class Style9Filter extends EffectFilter {
    @Override
    public Bitmap apply(Bitmap source) {
        float contrast = 1.5f;
        // The offset keeps 127.5 fixed: 1.5 × 127.5 - 63.75 = 127.5, while 0 maps to -63.75 and
        // clips to 0.
        float offset = 127.5f * (1.0f - contrast);
        return applyMatrix(source, new float[]{
                contrast, 0, 0, 0, offset,
                0, contrast, 0, 0, offset,
                0, 0, contrast, 0, offset,
                0, 0, 0, 1, 0});
    }
}
