package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.provider.Settings;
import android.util.AttributeSet;

/**
 * The screen-timeout tile (type 2, style 4, 2x1): the current timeout in a disc and the title
 * beside it, laid out to fit by textFitter (HomeItemAdapter sets the sizes); a tap opens the
 * timeout chooser.
 */
public final class ScreenTimeoutView extends BaseItemView implements RefreshableView {
    public String timeoutText;
    public int contentSize;
    public FloatingTextPanel textFitter;
    public int lines;

    public ScreenTimeoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Reads the timeout again, as after the chooser set it: "30s", "2m" and so on. */
    @Override
    public final void refresh() {
        // Defaults to 30000 ms when unset. Integer division keeps whole seconds, so 45500 ms reads
        // as 45.
        int seconds = Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 30000) / 1000;
        // Minutes truncate: 90 s shows "1m" and 600 s shows "10m".
        this.timeoutText = seconds < 60 ? seconds + "s" : (seconds / 60) + "m";
        invalidate();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Read on attach so the tile is current whenever it reappears.
        refresh();
    }

    @Override
    public final void drawContent(Canvas canvas) {
        Paint paint = GradientPaths.strokePaint;
        float margin = GradientPaths.sizeK;
        float centerY = getHeight() / 2.0f;
        // The disc takes the left of the content square, the title the box HomeItemAdapter fitted it to.
        float discCenterX = margin + this.contentSize * 0.42f;
        // The paint is shared with other tiles, so its text size is saved here and restored below.
        float textSize = paint.getTextSize();
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(822083583);
        canvas.drawCircle(discCenterX, centerY, this.contentSize * 0.3f, paint);
        paint.setColor(-1);
        paint.setTextAlign(Paint.Align.CENTER);
        // Shifting the baseline by half of ascent plus descent centers the text vertically on the
        // disc.
        canvas.drawText(this.timeoutText == null ? "" : this.timeoutText, discCenterX, centerY - (paint.descent() + paint.ascent()) / 2.0f, paint);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(textSize);
        if (this.textFitter != null) {
            // The disc spans 0.12 to 0.72 of contentSize past the margin, so text starting at 0.84
            // clears it. lines is subtracted from the height, so it acts as the text block's pixel
            // height, centered vertically.
            this.textFitter.drawLines(canvas, (int) (margin + this.contentSize * 0.84f), (int) ((getHeight() - this.lines) / 2.0f));
        }
    }
}
