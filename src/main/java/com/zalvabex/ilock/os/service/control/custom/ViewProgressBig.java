package com.zalvabex.ilock.os.service.control.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.DispatchFunction;

/**
 * The large brightness slider of the brightness panel: a rounded column filled from the bottom.
 * It starts at the screen brightness and reports every drag step, 0 to 100, to the callback.
 */
public final class ViewProgressBig extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();
    public DispatchFunction callback;
    public int progress;
    public float startY;
    public int startProgress;

    public ViewProgressBig(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setCallback(DispatchFunction callback) {
        this.callback = callback;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // SCREEN_BRIGHTNESS is on a 0–255 scale; 128 is used when it cannot be read. Integer
        // maths: 128 × 100 / 255 = 50, 255 gives 100.
        int brightness = Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
        // Only shown: reporting it would write the level back and turn auto-brightness off.
        this.progress = Math.max(0, Math.min(100, brightness * 100 / 255));
        invalidate();
    }

    /**
     * The value is clamped, then the callback fires on every call, even when the level did not
     * change; a null callback is skipped.
     */
    public final void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
        if (this.callback != null) {
            this.callback.invoke(this.progress);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getWidth() * 0.3f;
        this.rect.set(0, 0, getWidth(), getHeight());
        this.paint.setColor(0x66FFFFFF);
        canvas.drawRoundRect(this.rect, radius, radius, this.paint);
        int save = canvas.save();
        // The clip keeps only the bottom progress percent, so the white copy of the same rounded
        // rect fills from the bottom with rounded corners. Progress 25 on height 400 clips from y
        // = 300.
        canvas.clipRect(0, getHeight() * (100 - this.progress) / 100.0f, getWidth(), getHeight());
        this.paint.setColor(-1);
        canvas.drawRoundRect(this.rect, radius, radius, this.paint);
        canvas.restoreToCount(save);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.startY = event.getY();
                // Moves are measured from this point and level, not step by step, so rounding does
                // not build up over a drag.
                this.startProgress = this.progress;
                return true;
            // y grows downward, so dragging up raises the level.
            case MotionEvent.ACTION_MOVE:
                // Dragging the whole height moves the level by 100.
                setProgress(this.startProgress + (int) ((this.startY - event.getY()) * 100.0f / getHeight()));
                return true;
            default:
                // Every action is consumed, so a drag that starts here keeps sending moves.
                return true;
        }
    }
}
