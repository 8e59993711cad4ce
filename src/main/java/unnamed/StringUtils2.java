package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * R8 outlines: grid scaling and label drawing of the item views, row inflation.
 */
public final class StringUtils2 {
    /** view.getSizeIn() * value / base + offset. */
    public static float scaleFromSizeIn(ItemView view, float value, float base, float offset) {
        // For example, size 300, value 20, base 100 and offset 5 give 300 * 20 / 100 + 5 = 65.
        return view.getSizeIn() * value / base + offset;
    }

    /** Draws text with the view's paint and returns that paint. */
    public static Paint drawLabel(MonitorItemView view, Canvas canvas, String text, float x, float y) {
        Paint paint = view.getP();
        // y is the text baseline, as Canvas.drawText expects.
        canvas.drawText(text, x, y, paint);
        return paint;
    }

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        // The inflater takes the parent's context. root and attachToRoot are passed on separately
        // and need not be the parent.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }
}
