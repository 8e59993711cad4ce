// Stand-in for com.qmdeve.liquidglass.widget.LiquidGlassView (QmDeve's liquid-glass library; not served by the
// registry here): a plain FrameLayout that fills itself with a translucent white tint inside a rounded shape and clips
// its children to it. The app finds it in a layout, animates it as a View and names the view behind it.
package com.qmdeve.liquidglass.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class LiquidGlassView extends FrameLayout {
    private static final int TINT = 0x33FFFFFF;
    private static final float CORNER_RADIUS_DP = 24f;

    private final Paint tintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path shape = new Path();
    private View backdropSource;

    public LiquidGlassView(Context context) {
        this(context, null);
    }

    public LiquidGlassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tintPaint.setColor(TINT);
    }

    /** The view whose content the glass would refract. */
    public void setBackdropSource(View source) {
        backdropSource = source;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        float radius = CORNER_RADIUS_DP * getResources().getDisplayMetrics().density;
        shape.reset();
        shape.addRoundRect(0f, 0f, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
        int saved = canvas.save();
        canvas.clipPath(shape);
        canvas.drawRect(0f, 0f, getWidth(), getHeight(), tintPaint);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
