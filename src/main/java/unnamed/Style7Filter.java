package unnamed;

import android.graphics.Bitmap;

/** Photo filter 7: a cool tone (less red, more blue). */
public final class Style7Filter extends EffectFilter {
    @Override
    public Bitmap apply(Bitmap source) {
        // Red is scaled by 0.9 and blue by 1.15 plus 12, clipped at 255. Green and alpha are
        // unchanged.
        return applyMatrix(source, new float[]{
                0.9f, 0, 0, 0, 0,
                0, 1.0f, 0, 0, 0,
                0, 0, 1.15f, 0, 12,
                0, 0, 0, 1, 0});
    }
}
