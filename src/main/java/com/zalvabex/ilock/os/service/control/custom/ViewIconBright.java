package com.zalvabex.ilock.os.service.control.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The sun drawn at the foot of the large brightness slider: its rays grow with the brightness
 * (setProgress, 0 to 100).
 */
public final class ViewIconBright extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int progress;

    public ViewIconBright(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint.setColor(0xFF8E8E93);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public final void setProgress(int progress) {
        // Values outside 0 to 100 are clamped, so the rays never go negative or past full length.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2.0f;
        float cy = getHeight() / 2.0f;
        // size is half the shorter side. Core 0.36, gap 0.14 and a full ray 0.36 reach 0.86 ×
        // size; with half the 0.1 stroke that is 0.91, still inside the view.
        float size = Math.min(getWidth(), getHeight()) / 2.0f;
        float core = size * 0.36f;
        this.paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, core, this.paint);
        // Eight rays, from a stub at 0 to full length at 100.
        float rayStart = core + size * 0.14f;
        // For size 50, the length is 4 at progress 0, 11 at 50 and 18 at 100.
        float rayLength = size * (0.08f + 0.28f * this.progress / 100.0f);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(size * 0.1f);
        for (int i = 0; i < 8; i++) {
            // The rays are 45° apart, starting at angle 0, which points right.
            double angle = Math.PI * i / 4.0;
            float dx = (float) Math.cos(angle);
            float dy = (float) Math.sin(angle);
            canvas.drawLine(cx + dx * rayStart, cy + dy * rayStart, cx + dx * (rayStart + rayLength), cy + dy * (rayStart + rayLength), this.paint);
        }
    }
}
