package unnamed;

import android.graphics.Rect;
import android.view.View;

/** androidx.transition: sets a view's clip bounds once a transition has ended. */
public final class ViewBoundsHelper {

    public static void applyBounds(View view, Rect bounds) {
        view.setClipBounds(bounds);
    }
}
