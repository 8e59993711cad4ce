/*
 * Insets implementation that answers bounding-rect queries by converting the compat type mask to
 * the platform type and asking the wrapped WindowInsets. Both queries read the platform object on
 * each call.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class WindowInsetsBoundingRects extends InsetsImpl {
    public WindowInsetsBoundingRects(CompatInsets insetsCompat, WindowInsets platformInsets) {
        super(insetsCompat, platformInsets);
    }

    @Override
    public List<Rect> getBoundingRects(int type) {
        return this.insets.getBoundingRects(InsetsTypes.toPlatformType(type));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int type) {
        return this.insets.getBoundingRectsIgnoringVisibility(InsetsTypes.toPlatformType(type));
    }

    /**
     * Keeps no cache of its own, so there is nothing to clear.
     */
    @Override
    public void clearCache() {
    }
}
