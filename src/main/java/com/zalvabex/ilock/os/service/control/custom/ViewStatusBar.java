package com.zalvabex.ilock.os.service.control.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.SimInfoModel;
import unnamed.StatusBarView;

/**
 * The status bar at the top of the control center: carrier names on the left, Wi-Fi and battery
 * on the right, read from the service's StatusBarView (refreshed when the bar is shown).
 */
public final class ViewStatusBar extends View {
    public StatusBarView statusManager;

    public ViewStatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setStatusManager(StatusBarView statusManager) {
        this.statusManager = statusManager;
        invalidate();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.statusManager != null) {
            this.statusManager.refreshState();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        StatusBarView status = this.statusManager;
        // Nothing is drawn until setStatusManager is called; that call redraws the bar.
        if (status == null) {
            return;
        }
        Paint paint = status.paint;
        float width = getWidth();
        float margin = status.rightMargin;
        // Same 642-unit reference as the lock-screen status bar.
        float baseline = getHeight() / 2.0f + 0.016f * width;
        // This paint belongs to the StatusBarView. Alpha, size and alignment are set again on
        // every draw, and alignment is left as RIGHT when Wi-Fi is shown.
        paint.setAlpha(255);
        // Text size is 0.032 × width, about 20.5 at the 642-unit reference.
        paint.setTextSize(0.032f * width);
        paint.setTextAlign(Paint.Align.LEFT);
        float y = baseline;
        for (Object sim : status.simInfos) {
            String name = ((SimInfoModel) sim).carrierName;
            canvas.drawText(name == null ? "" : name, margin, y, paint);
            // Each carrier name sits one text size below the one before, so two SIMs stack.
            y += paint.getTextSize();
        }
        // The battery is 43 × 20 reference units; at width 1080 that is about 72 × 34 px.
        float batteryWidth = 43f * width / 642f;
        float batteryHeight = 20f * width / 642f;
        float batteryLeft = width - margin - batteryWidth;
        // The battery's bottom edge rests on the text baseline.
        status.drawBattery(canvas, batteryLeft, baseline - batteryHeight, batteryWidth, batteryHeight);
        if (status.hasWifi) {
            // Right alignment makes the glyph end 0.02 × width left of the battery, whatever its
            // width.
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText("\uDBC1\uDE47", batteryLeft - 0.02f * width, baseline, paint);
        }
    }
}
