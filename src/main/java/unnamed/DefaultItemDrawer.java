package unnamed;

import android.graphics.Canvas;

import com.zalvabex.ilock.os.item.ItemMode;

/**
 * Draws the widget tiles of category 0 (kinds below 1000, the "Widget" entry of the control
 * center catalogue before a widget is chosen): the item's name, centred in the bold paint.
 */
public final class DefaultItemDrawer {
    private DefaultItemDrawer() {
    }

    public static void draw(MonitorItemView view, Canvas canvas, int type) {
        ItemMode itemMode = view.getItemMode();
        // A tile with no item draws empty text. The text size is 12% of the canvas width, e.g. 24
        // px on a 200 px canvas.
        String name = itemMode != null ? itemMode.getName() : "";
        // Paint type 4 is the bold paint; flags 14 give white, centred, opaque text.
        MonitorItemView.setupPaint(view, 4, 0, null, canvas.getWidth() * 0.12f, 14);
        // A third of the text size below the centre puts the baseline so the text sits centred.
        canvas.drawText(name, canvas.getWidth() / 2f, canvas.getHeight() / 2f + view.getP().getTextSize() / 3f, view.getP());
    }
}
