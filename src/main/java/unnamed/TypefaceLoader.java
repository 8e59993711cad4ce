package unnamed;

import android.graphics.Typeface;

/**
 * Weighted system sans-serif typefaces (API 28 and later), for MonitorItemView's light, semibold
 * and bold paints.
 */
public final class TypefaceLoader {
    private TypefaceLoader() {
    }

    /**
     * The weight must be between 1 and 1000, for example 300, 600 or 700. The face is never
     * italic.
     */
    public static Typeface fromWeight(int weight) {
        return Typeface.create(Typeface.SANS_SERIF, weight, false);
    }
}
