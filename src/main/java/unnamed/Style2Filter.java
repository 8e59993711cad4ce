package unnamed;

import android.graphics.Bitmap;

/** Photo filter 2: black and white (luminance weights of Rec. 601). */
public final class Style2Filter extends EffectFilter {
    @Override
    public Bitmap apply(Bitmap source) {
        // Every output channel gets the same weighted sum, so the result is grey. Alpha passes
        // through.
        return applyMatrix(source, new float[]{
                0.299f, 0.587f, 0.114f, 0, 0,
                0.299f, 0.587f, 0.114f, 0, 0,
                0.299f, 0.587f, 0.114f, 0, 0,
                0, 0, 0, 1, 0});
    }
}
