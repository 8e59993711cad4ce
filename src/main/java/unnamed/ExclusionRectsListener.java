/*
 * A stateless layout listener that acts on the first layout change only and then detaches itself.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;

/**
 * Once the start-trigger strip is laid out, keeps the system back gesture off the whole strip
 * (API 29), so a pull on it reaches the strip.
 */
public final class ExclusionRectsListener implements View.OnLayoutChangeListener {

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first, so later size changes do not update the excluded rectangle.
        view.removeOnLayoutChangeListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The Rect is in the view's own coordinates, so (0, 0) to its width and height spans
            // the whole view.
            view.setSystemGestureExclusionRects(Collections.singletonList(new Rect(0, 0, view.getWidth(), view.getHeight())));
        }
    }
}
