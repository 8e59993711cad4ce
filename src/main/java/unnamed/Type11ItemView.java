package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.item.ItemMode;

/**
 * The settings shortcut tile (type 11, style 0, 2x1): the settings icon and the name of the
 * settings screen it opens (the action is kept in the item's pkg).
 */
public final class Type11ItemView extends BaseItemView {
    public final Drawable settingsIcon;

    public Type11ItemView(Context context) {
        super(context, null);
        this.settingsIcon = context.getDrawable(R.drawable.settings_icon);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        ItemMode itemMode = getItemMode();
        float height = getHeight();
        // Example: at a height of 100 px the icon is a 40 px square at (30, 30).
        int iconSize = (int) (height * 0.4f);
        int iconLeft = (int) (height * 0.3f);
        int iconTop = (int) ((height - iconSize) / 2.0f);
        // The icon is drawn only if the drawable was found.
        if (this.settingsIcon != null) {
            this.settingsIcon.setBounds(iconLeft, iconTop, iconLeft + iconSize, iconTop + iconSize);
            this.settingsIcon.draw(canvas);
        }
        if (itemMode != null) {
            Paint paint = GradientPaths.strokePaint;
            paint.setShader(null);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(-1);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(height * 0.18f);
            String name = itemMode.getName();
            float textLeft = iconLeft + iconSize + height * 0.15f;
            // The name is cut to the room right of the icon, less twice GradientPaths.sizeK.
            // breakText counts the characters that fit.
            float maxWidth = getWidth() - textLeft - GradientPaths.sizeK * 2.0f;
            int count = paint.breakText(name, true, maxWidth, null);
            // The baseline is placed so that the text's ascent-to-descent box is centred
            // vertically.
            canvas.drawText(name, 0, count, textLeft, height / 2.0f - (paint.descent() + paint.ascent()) / 2.0f, paint);
        }
    }
}
