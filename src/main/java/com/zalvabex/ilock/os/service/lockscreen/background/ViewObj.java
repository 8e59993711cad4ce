/*
 * Covers the whole canvas with the renderer's secondaryPaint. The rectangle is drawn only while
 * show is true, a renderer is set, and that paint has a shader; otherwise nothing is drawn beyond
 * the View's own drawing. Both setters invalidate, so a change takes effect on the next frame.
 */
package com.zalvabex.ilock.os.service.lockscreen.background;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.WeatherLockscreenRenderer;

public final class ViewObj extends View {
    public WeatherLockscreenRenderer backgroundManager;

    public boolean show;

    public ViewObj(Context context) {
        this(context, null, 6);
    }

    public ViewObj(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    // Bit 2 of the mask drops the attribute set; the style is always 0.
    public ViewObj(Context context, AttributeSet attrs, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        Paint paint;
        super.onDraw(canvas);

        // Both conditions must hold; a renderer that is set but has show false still leaves the
        // view blank.
        if(this.show && this.backgroundManager != null) {
            if (this.backgroundManager.secondaryPaint.getShader() != null) {
                paint = this.backgroundManager.secondaryPaint;
                canvas.drawRect(0.0f, 0.0f, (float) canvas.getWidth(), (float) canvas.getHeight(), paint);
                return;
            }
        }
    }

    public final void setBackgroundManager(WeatherLockscreenRenderer backgroundManager) {
        this.backgroundManager = backgroundManager;
        invalidate();
    }

    /**
     * Toggling show redraws the view, which adds or removes the overlay.
     */
    public final void setShow(boolean value) {
        this.show = value;
        invalidate();
    }
}
