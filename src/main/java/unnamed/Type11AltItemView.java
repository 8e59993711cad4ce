package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.zalvabex.ilock.os.item.ItemMode;

/**
 * The open-app tile (type 11, style 1): the icon of the app the tile launches (the item's pkg).
 */
public final class Type11AltItemView extends BaseItemView {
    public Bitmap appIcon;
    public final RectF iconRect = new RectF();

    public Type11AltItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onModeChanged(ItemMode itemMode) {
        super.onModeChanged(itemMode);
        String pkg = itemMode.getPkg();
        // The icon is loaded once per mode change, not on each draw. With no package the tile
        // falls back to the base drawing.
        this.appIcon = pkg == null ? null : ThemeLoader.loadAppIcon(getContext(), pkg);
        invalidate();
    }

    @Override
    public final void drawContent(Canvas canvas) {
        if (this.appIcon == null) {
            super.drawContent(canvas);
            return;
        }
        // The icon is half the width, centred. Example: a 200x100 tile gets a 100 px square at
        // (50, 0).
        float size = getWidth() * 0.5f;
        float left = (getWidth() - size) / 2.0f;
        float top = (getHeight() - size) / 2.0f;
        this.iconRect.set(left, top, left + size, top + size);
        canvas.drawBitmap(this.appIcon, null, this.iconRect, null);
    }
}
