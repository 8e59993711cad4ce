package unnamed;

import android.graphics.RenderEffect;

/**
 * One glass glyph of the lock-screen clock: the render effect that bends the background through
 * the glyph's shape, and the glyph's width.
 */
public final class ItemGlass {
    /**
     * RenderEffect exists only from API 31, so an ItemGlass can only be built on that level or
     * later.
     */
    public final RenderEffect effect;
    public final float width;

    public ItemGlass(RenderEffect effect, float width) {
        this.effect = effect;
        this.width = width;
    }
}
