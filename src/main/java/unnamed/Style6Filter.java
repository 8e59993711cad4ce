package unnamed;

import android.graphics.Bitmap;

/** Photo filter 6: sepia. */
public final class Style6Filter extends EffectFilter {
    @Override
    public Bitmap apply(Bitmap source) {
        // Each row's weights sum to more than 1, so bright pixels clip at 255.
        return applyMatrix(source, new float[]{
                0.393f, 0.769f, 0.189f, 0, 0,
                0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0,
                0, 0, 0, 1, 0});
    }
}
