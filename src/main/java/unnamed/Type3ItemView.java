package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * The flashlight tile (type 3, style 0): a white disc behind the torch icon while the torch is on.
 * The torch state comes from the camera's torch callback (ScreenMetrics.glassEnabled, written by
 * CameraCallback.applyGlassTheme, which redraws the tiles); the icon follows it.
 */
public final class Type3ItemView extends BaseItemView {
    public boolean torchOn;

    public Type3ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.torchOn = ScreenMetrics.glassEnabled;
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Compared on every draw, so a redraw after a torch change swaps the icon through
        // onModeChanged.
        if (this.torchOn != ScreenMetrics.glassEnabled && getItemMode() != null) {
            // The torch changed since the icon was chosen.
            this.torchOn = ScreenMetrics.glassEnabled;
            onModeChanged(getItemMode());
        }
        if (this.torchOn) {
            Paint paint = GradientPaths.strokePaint;
            paint.setShader(null);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(-197894);
            canvas.drawPath(GradientPaths.circlePath, paint);
        }
        // Drawn after the disc, so the icon sits on top of it.
        super.drawContent(canvas);
    }
}
