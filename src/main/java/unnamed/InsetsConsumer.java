package unnamed;

import androidx.core.graphics.Insets;

/**
 * A view part that follows the window insets: the merged insets handed to it before apply(), and
 * the top, bottom and left insets it pads itself by in updatePadding().
 */
public abstract class InsetsConsumer {
    public Insets insets = Insets.NONE;
    public Insets stableInsets = Insets.NONE;
    public int insetTop;
    public int insetBottom;
    public int insetLeft;

    public abstract void apply();

    /**
     * Pads by insetTop, insetBottom and insetLeft only. No right inset is kept.
     */
    public abstract void updatePadding();
}
