/*
 * Pure colour arithmetic on packed ARGB ints through android.graphics.Color; nothing is cached or
 * shared.
 */
package unnamed;

import android.graphics.Color;

/**
 * Colour helpers of the weather drawing.
 */
public final class ColorUtil {

    /** The colour with red, green and blue multiplied by factor; alpha is kept. */
    public static int scaleColor(int color, float factor) {
        // Each channel is truncated toward zero and capped at 255, so a factor of 1.5 turns red
        // 200 into 255 and green 100 into 150.
        return Color.argb(Color.alpha(color), Math.min(255, (int) (Color.red(color) * factor)),
                Math.min(255, (int) (Color.green(color) * factor)), Math.min(255, (int) (Color.blue(color) * factor)));
    }
}
