/*
 * Draws a seek bar with one Paint reconfigured in turn on each draw: a translucent full-length
 * track, an opaque progress segment from the left end, and a gradient-filled thumb with a soft
 * shadow. Touch maps the finger's x straight to progress (absolute, not relative to a start
 * point), reporting every move and the up event to the SeekbarChangeListener, plus
 * onStopTrackingTouch on up. While dragging, setProgress calls are ignored.
 */
package com.zalvabex.ilock.os.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zalvabex.ilock.os.R;

import unnamed.SeekbarChangeListener;

public class ViewSeekbar extends View {
    public int max;
    public int progress;
    public Paint paint;
    public boolean dragging;
    public LinearGradient gradient;
    /**
     * Radius from _10sdp, used both for drawing the thumb and for keeping it inside the edges.
     */
    public float thumbRadius;
    public SeekbarChangeListener listener;

    public ViewSeekbar(Context context) {
        super(context);
        init();
    }

    public ViewSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(getResources().getDimension(R.dimen._4sdp));
        paint.setStrokeCap(Paint.Cap.ROUND);
        thumbRadius = getResources().getDimension(R.dimen._10sdp);
        max = 100;
        // Defaults to 50 of 100 until the setters run.
        progress = 50;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        if (!dragging) {
            this.progress = progress;
            invalidate();
        }
    }

    public void setOnSeekBarChange(SeekbarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Reset first because the thumb step at the end leaves a shader, a shadow and fill style
        // on the shared paint.
        paint.clearShadowLayer();
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0x6DDDA073);
        canvas.drawLine(paint.getStrokeWidth() / 2, getHeight() / 2.0F, getWidth() - paint.getStrokeWidth() / 2, getHeight() / 2.0F, paint);

        paint.setColor(0xFFDDA073);
        // Example: width 300, stroke 8, progress 25 of 100 gives 4 + 292 * 25 / 100 = 77.
        float progressX = paint.getStrokeWidth() / 2 + (getWidth() - paint.getStrokeWidth()) * progress / max;
        if (progressX > getWidth() - paint.getStrokeWidth() / 2 / 2) {
            progressX = getWidth() - paint.getStrokeWidth() / 2 / 2;
        }
        canvas.drawLine(paint.getStrokeWidth() / 2, getHeight() / 2.0F, progressX, getHeight() / 2.0F, paint);

        // Built once from the height at the first draw, as a vertical top-to-bottom gradient.
        if (gradient == null) {
            gradient = new LinearGradient(
                    0f, 0f, 0f, getHeight(),
                    0xFFDDA073, 0xFFBD8861,
                    Shader.TileMode.CLAMP);
        }
        paint.setShader(gradient);
        paint.setShadowLayer(thumbRadius / 2, 0, 0, 0x30193162);

        paint.setStyle(Paint.Style.FILL);
        // The thumb centre stays at least one radius from each edge so the circle fits even at 0
        // or max, so near the edges it can sit apart from the line end; for example, with radius
        // 20, progressX 4 draws the thumb at 20.
        if (progressX < thumbRadius) {
            progressX = thumbRadius;
        } else if (progressX > getWidth() - thumbRadius) {
            progressX = getWidth() - thumbRadius;
        }
        canvas.drawCircle(progressX, getHeight() / 2.0F, thumbRadius, paint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = true;
                }
                // Absolute mapping: x 150 on a width of 300 with max 100 gives 50; positions past
                // either edge are clamped to 0 or max.
                progress = (int) (event.getX() * max / getWidth());
                if (progress < 0) {
                    progress = 0;
                } else if (progress > max) {
                    progress = max;
                }
                invalidate();
                if (listener != null) {
                    listener.onProgressChanged(this, progress);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    dragging = true;
                }
                // Up repeats the move mapping, so a tap without movement still sets progress
                // before onStopTrackingTouch is sent.
                progress = (int) (event.getX() * max / getWidth());
                if (progress < 0) {
                    progress = 0;
                } else if (progress > max) {
                    progress = max;
                }
                invalidate();
                if (listener != null) {
                    listener.onProgressChanged(this, progress);
                }
                if (listener != null) {
                    listener.onStopTrackingTouch();
                }
                dragging = false;
                break;
        }
        return true;
    }
}
