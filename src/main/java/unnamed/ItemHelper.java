package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

import com.zalvabex.ilock.os.R;

import java.util.List;

/**
 * Small drawing helpers: two-digit numbers, the passcode dots and colour swatches (filled or
 * ringed ovals), gradients laid out like ThemeLoader.createGradient, fitting a text into a box and
 * the app's data folder.
 */
public final class ItemHelper {

    private ItemHelper() {
    }

    public static String padTwoDigits(int value) {
        // Pads only 0 to 9: 7 gives "07", 12 stays "12" and -3 stays "-3".
        return value < 10 && value >= 0 ? "0" + value : String.valueOf(value);
    }

    public static GradientDrawable createOvalDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    /** An empty dot: only the ring, as thick as the app's smallest margin. */
    public static GradientDrawable createOvalStrokeDrawable(Context context, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        // Colour 0 is fully transparent, so the oval has no fill.
        drawable.setColor(0);
        // getDimensionPixelSize rounds, and gives at least 1 px for any non-zero size, so the ring
        // never vanishes.
        drawable.setStroke(context.getResources().getDimensionPixelSize(R.dimen._1sdp), color);
        return drawable;
    }

    /**
     * A gradient over the colours in a direction numbered as ThemeLoader.createGradient's: 0 top
     * left to bottom right, 1 top to bottom, 2 top right to bottom left, 3 right to left, 4 bottom
     * right to top left, 5 bottom to top, 6 bottom left to top right, any other left to right.
     */
    public static GradientDrawable createGradientDrawable(int direction, List colors) {
        GradientDrawable.Orientation orientation;
        switch (direction) {
            case 0: orientation = GradientDrawable.Orientation.TL_BR; break;
            case 1: orientation = GradientDrawable.Orientation.TOP_BOTTOM; break;
            case 2: orientation = GradientDrawable.Orientation.TR_BL; break;
            case 3: orientation = GradientDrawable.Orientation.RIGHT_LEFT; break;
            case 4: orientation = GradientDrawable.Orientation.BR_TL; break;
            case 5: orientation = GradientDrawable.Orientation.BOTTOM_TOP; break;
            case 6: orientation = GradientDrawable.Orientation.BL_TR; break;
            default: orientation = GradientDrawable.Orientation.LEFT_RIGHT; break;
        }
        int[] array = new int[colors.size()];
        for (int i = 0; i < array.length; i++) {
            // Each colour must be a Number. Any other type throws ClassCastException, and null
            // throws NullPointerException.
            array[i] = ((Number) colors.get(i)).intValue();
        }
        return new GradientDrawable(orientation, array);
    }

    /**
     * Sets on the paint, and returns, the largest text size at which text fits width by height.
     * Text size scales the glyphs linearly, so one measurement at a reference size is enough.
     */
    public static float fitTextSize(Paint paint, float width, float height, String text) {
        // Any reference size would work. At 100 the whole-pixel rounding of the bounds stays
        // small.
        float reference = 100.0f;
        paint.setTextSize(reference);
        Rect bounds = new Rect();
        // The height comes from the ink bounds of these glyphs, and the width from the advance.
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Both are floored at 1, so an empty text cannot divide by zero. It then gets a very large
        // size.
        float textWidth = Math.max(1.0f, paint.measureText(text));
        float textHeight = Math.max(1.0f, bounds.height());
        // For example, text 250 wide and 80 tall at size 100, in a 500 by 120 box: min(2, 1.5)
        // gives size 150.
        float size = reference * Math.min(width / textWidth, height / textHeight);
        paint.setTextSize(size);
        return size;
    }

    /** The app's private files folder, where saved theme thumbnails go. */
    public static String dataDir(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }
}
