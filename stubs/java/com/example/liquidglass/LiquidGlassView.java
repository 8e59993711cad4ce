// Stand-in for com.example.liquidglass.LiquidGlassView (a liquid-glass view library; no registry serves it): a plain
// FrameLayout that fills itself with its tint inside its corner radius and clips its children to that shape. The
// glass settings (blur, refraction, edge highlight, press effect, dynamic backdrop, adaptive tint) are stored and
// redraw the view, but only the tint and the corner radius are drawn. The public fields are the state the library's
// own animation and adaptive-tint code (merged into the app's classes) reads and writes.
package com.example.liquidglass;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;

public class LiquidGlassView extends FrameLayout {
    public static final boolean DEBUG = false;
    /** Glass rendering is on: the stand-in always draws its tint. */
    public static final boolean enabledFlag = true;

    /** The colour drawn over the whole view, alpha included. */
    public int tint;
    /** The tint drawn last, so a tint change is redrawn once. */
    public int lastColor;
    /** The last appearance state reported to the listener. */
    public boolean lastActive;
    /** The backdrop's appearance under the glass; none is measured by the stand-in. */
    public GlassState glassState;
    /** Told when the appearance state changes (adaptive tint). */
    public Function1<? super Boolean, ?> listener;
    /** Values of the press animation. */
    public float animatedValue;
    public float glassScaleX = 1f;
    public float glassScaleY = 1f;
    public float y0;

    private float cornerRadius;
    private float refractionHeight;
    private float blurAmount;
    private float edgeHighlightBorderWidth;
    private float edgeHighlightOpacity;
    private boolean enablePressEffect;
    private boolean enableEdgeHighlight;
    private boolean enableDynamicBackground;
    private boolean enableAdaptiveTint;
    private View backdropSource;

    private final Paint tintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path shape = new Path();

    public LiquidGlassView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Kotlin's default-arguments constructor: bit 2 of mask drops attrs, bit 4 drops defStyleAttr. */
    public LiquidGlassView(Context context, AttributeSet attrs, int mask, int defStyleAttr) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidate();
    }

    public void setRefractionHeight(float height) {
        refractionHeight = height;
        invalidate();
    }

    public void setBlurAmount(float amount) {
        blurAmount = amount;
        invalidate();
    }

    /** alpha from 0 to 1 replaces the colour's own alpha. */
    public void setTint(int color, float alpha) {
        tint = (Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f) << 24) | (color & 0xFFFFFF);
        invalidate();
    }

    /** setTint under the name the app's MusicLock calls. */
    public void o(int color, float alpha) {
        setTint(color, alpha);
    }

    public void setEnablePressEffect(boolean enable) {
        enablePressEffect = enable;
        invalidate();
    }

    public void setEnableEdgeHighlight(boolean enable) {
        enableEdgeHighlight = enable;
        invalidate();
    }

    public void setEdgeHighlightBorderWidth(float width) {
        edgeHighlightBorderWidth = width;
        invalidate();
    }

    public void setEdgeHighlightOpacity(float opacity) {
        edgeHighlightOpacity = opacity;
        invalidate();
    }

    public void setEnableDynamicBackground(boolean enable) {
        enableDynamicBackground = enable;
        invalidate();
    }

    public void setEnableAdaptiveTint(boolean enable) {
        enableAdaptiveTint = enable;
        invalidate();
    }

    /** The view whose content the glass would refract. */
    public void setBackdropSource(View source) {
        backdropSource = source;
        invalidate();
    }

    public void setGlassAppearanceListener(Function1<? super Boolean, ?> listener) {
        this.listener = listener;
    }

    /** Applies the press animation's scale. */
    public void refresh() {
        setScaleX(glassScaleX);
        setScaleY(glassScaleY);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        shape.reset();
        shape.addRoundRect(0f, 0f, getWidth(), getHeight(), cornerRadius, cornerRadius, Path.Direction.CW);
        int saved = canvas.save();
        canvas.clipPath(shape);
        tintPaint.setColor(tint);
        canvas.drawRect(0f, 0f, getWidth(), getHeight(), tintPaint);
        lastColor = tint;
        super.dispatchDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
