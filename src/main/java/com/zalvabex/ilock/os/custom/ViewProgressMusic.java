/*
 * Draws a seek line with one rounded white stroke: a dim full-width track and a brighter segment
 * for progress out of max, which the user can drag. A drag is relative: down remembers the finger
 * x and the current progress, each move shifts progress by the distance scaled to the track width,
 * and only up or cancel reports the final value to the optional callback. While a drag is active
 * the stroke is thicker and setProgress is ignored, so outside updates cannot move the line under
 * the finger.
 */
package com.zalvabex.ilock.os.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zalvabex.ilock.os.R;

import kotlin.ranges.RangesKt;
import unnamed.OnDelClickListener;

public final class ViewProgressMusic extends View {

    public final Paint paint;
    /**
     * Starts at 100; setMax keeps it at 1 or more, so the divisions in onDraw and onTouchEvent
     * never divide by zero.
     */
    public long max;
    public long progress;
    public boolean dragging;
    public float downX;
    public long startProgress;
    public final float baseStrokeWidth;
    public final float activeStrokeWidth;
    public OnDelClickListener callback;

    public ViewProgressMusic(Context context) {
        // Mask 6 has bit 2 set, so the attribute set is dropped.
        this(context, null, 6);
    }

    public ViewProgressMusic(Context context, AttributeSet attrs) {
        // Mask 4 lacks bit 2, so the given attribute set is passed through.
        this(context, attrs, 4);
    }

    // Bit 2 of defaultMask replaces the attribute set with null
    public ViewProgressMusic(Context context, AttributeSet attrs, int defaultMask) {
        super(context, (defaultMask & 2) != 0 ? null : attrs, 0);
        Paint strokePaint;
        (strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG)).setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setTextAlign(Paint.Align.CENTER);
        strokePaint.setStrokeWidth(this.getResources().getDimension(R.dimen.stroke_progress));
        strokePaint.setColor(-1);
        this.paint = strokePaint;
        this.max = 100L;
        this.baseStrokeWidth = strokePaint.getStrokeWidth();
        // 40% thicker stroke, used only while a drag is active.
        this.activeStrokeWidth = strokePaint.getStrokeWidth() * 1.4F;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();

        super.onDraw(canvas);
        Paint linePaint = this.paint;
        // The paint is shared, so alpha is set before each line: 60 for the track, then 255 while
        // dragging or 160 at rest for the progress.
        linePaint.setAlpha(60);
        float startY = (float) this.getHeight() / 2.0F;
        // Both ends are inset by one stroke width so the round caps stay inside the view.
        float endX = (float) this.getWidth() - this.baseStrokeWidth;
        float endY = (float) this.getHeight() / 2.0F;
        canvas.drawLine(this.baseStrokeWidth, startY, endX, endY, linePaint);
        if (this.progress > 0L) {
            // Example: width 220, stroke 10, progress 30 of 120 gives (220 - 20) * 30 / 120 = 50,
            // so the line runs from x 10 to 60.
            float progressWidth = (this.getWidth() - this.baseStrokeWidth * 2.0F) * (float) this.progress / (float) this.max;
            linePaint.setAlpha(this.dragging ? 255 : 160);
            canvas.drawLine(this.baseStrokeWidth, (float) this.getHeight() / 2.0F, progressWidth + this.baseStrokeWidth, (float) this.getHeight() / 2.0F, linePaint);
        }

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // A null event counts as none of the actions; the view still redraws and consumes it.
        Integer action = event != null ? event.getAction() : null;
        Paint strokePaint = this.paint;
        if (action != null && action == MotionEvent.ACTION_DOWN) {
            this.dragging = true;
            this.downX = event.getX();
            this.startProgress = this.progress;
            strokePaint.setStrokeWidth(this.activeStrokeWidth);
        } else {
            float baseWidth = this.baseStrokeWidth;
            if (action != null && action == MotionEvent.ACTION_MOVE) {
                // Example: max 200, usable width 400, start 50, finger moved 100 px right gives 50
                // + 100 * 200 / 400 = 100, coerced into 0..max.
                this.progress = RangesKt.coerceIn(this.startProgress + (long) ((event.getX() - this.downX) * (float) this.max / ((float) this.getWidth() - baseWidth * 2.0F)), 0L, this.max);
            } else if ((action != null && action == MotionEvent.ACTION_UP) || (action != null && action == MotionEvent.ACTION_CANCEL)) {
                strokePaint.setStrokeWidth(baseWidth);
                OnDelClickListener listener;
                if ((listener = this.callback) != null) {
                    listener.onValueChanged(this.progress);
                }

                this.dragging = false;
            }
        }

        this.invalidate();
        return true;
    }

    public final void setCallback(OnDelClickListener callback) {
        callback.getClass();

        this.callback = callback;
    }

    public final void setMax(long max) {
        // A zero or negative max becomes 1.
        this.max = Math.max(max, 1L);
        this.invalidate();
    }

    public final void setProgress(long progress) {
        if (!this.dragging) {
            this.progress = progress;
            this.invalidate();
        }

    }
}
