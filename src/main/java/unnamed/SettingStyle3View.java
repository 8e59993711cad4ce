package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.provider.Settings;

/**
 * The brightness tile (type 2, style 3, 1x2): a slider filled to the screen brightness, with a sun
 * at its foot. Dragging it sets the brightness (PageResult.onProgressChanged, in percent); a long
 * press opens the brightness panel.
 */
public final class SettingStyle3View extends ArcView implements RefreshableView {

    public SettingStyle3View(Context context) {
        super(context, null);
        // Progress is in percent, from 0 to 100.
        setRealMax(100);
    }

    /** Reads the screen brightness again, for example after the brightness panel changed it. */
    @Override
    public final void refresh() {
        // Brightness runs from 0 to 255, with 128 when it cannot be read; 128 maps to about 50.2%.
        int brightness = Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
        setProgress(brightness * 100.0f / 255.0f, true);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        int brightness = Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
        setProgress(brightness * 100.0f / 255.0f, false);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        super.drawContent(canvas);
        // The sun: dark on the filled part of the slider, white above it.
        Paint paint = GradientPaths.strokePaint;
        paint.setShader(null);
        // The threshold is in percent, on the same scale as setRealMax(100).
        paint.setColor(getProgress() < 19.0f ? -1 : -12566464);
        float cx = getWidth() / 2.0f;
        // The center sits 0.12 of the width above 79% of the height; for example, a 100x300 view
        // gives y = 225.
        float cy = getHeight() * 0.79f - getWidth() * 0.12f;
        float core = getWidth() * 0.07f;
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, core, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getWidth() * 0.025f);
        for (int i = 0; i < 8; i++) {
            // Eight rays, 45 degrees apart.
            double angle = Math.PI * i / 4.0;
            float dx = (float) Math.cos(angle);
            float dy = (float) Math.sin(angle);
            // Rays run from 1.6 to 2.3 core radii, leaving a gap around the core disc.
            canvas.drawLine(cx + dx * core * 1.6f, cy + dy * core * 1.6f, cx + dx * core * 2.3f, cy + dy * core * 2.3f, paint);
        }
    }
}
