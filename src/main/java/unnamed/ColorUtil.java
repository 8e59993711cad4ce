package unnamed;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

/**
 * Colour helpers of the weather drawing, handing on to androidx's ColorUtils.
 */
public final class ColorUtil {

    /** The colour with its alpha replaced (0 to 255). */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    /** The colour with red, green and blue multiplied by factor; alpha is kept. */
    public static int scaleColor(int color, float factor) {
        // Each channel is truncated, then capped at 255: factor 1.5 takes red 200 to 255 and 100
        // to 150, and factor 0.5 takes 201 to 100.
        return Color.argb(Color.alpha(color), Math.min(255, (int) (Color.red(color) * factor)),
                Math.min(255, (int) (Color.green(color) * factor)), Math.min(255, (int) (Color.blue(color) * factor)));
    }
}
