/*
 * A resize handle: an arc in the bottom-right corner that, once pressed, lets vertical drags set
 * this view's own layout height. The height is clamped between minHeight and maxHeight and padded
 * by edgePadding. Its position in that range is sent as a fraction from 0 to 1 to the
 * ResizeCallback, with FALSE on each move and TRUE on up or cancel. onLayout fills the hit box
 * that touch down tests, so it has to run before a drag can start.
 */
package com.zalvabex.ilock.os.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zalvabex.ilock.os.R;

import kotlin.ranges.RangesKt;
import unnamed.ResizeCallback;

public final class ViewResize extends View {
    public final Paint paint;
    public final float strokeWidth;
    /**
     * Twice pa_ver_time, added to the layout height on top of the clamped height.
     */
    public final float edgePadding;
    /**
     * A fixed multiple of minHeight; for example a minHeight of 149 px gives 597 px.
     */
    public final float maxHeight;
    public final float minHeight;
    public final RectF arcBounds;
    public boolean dragging;
    public ResizeCallback callback;
    public float fraction;

    public ViewResize(Context context) {
        this(context, null, 6);
    }

    public ViewResize(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    // Bit 2 of defaultMask replaces the attribute set with null
    public ViewResize(Context context, AttributeSet attrs, int defaultMask) {
        super(context, (defaultMask & 2) != 0 ? null : attrs, 0);
        this.edgePadding = context.getResources().getDimension(R.dimen.pa_ver_time) * 2.0F;
        // Because edgePadding adds the same twice pa_ver_time back, the smallest layout height
        // works out to exactly min_time.
        this.minHeight = this.getResources().getDimension(R.dimen.min_time) - context.getResources().getDimension(R.dimen.pa_ver_time) * 2.0F;
        this.maxHeight = this.minHeight * 597.0F / 149.0F;
        this.strokeWidth = this.getResources().getDimension(R.dimen.stroke_edit);
        Paint arcPaint;
        (arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG)).setColor(-1);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(this.strokeWidth);
        arcPaint.setStrokeJoin(Paint.Join.ROUND);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        this.paint = arcPaint;
        this.arcBounds = new RectF();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();

        super.onDraw(canvas);
        // The oval box ends 3.2 stroke widths in from the bottom-right corner and is inset half a
        // stroke so the line is not clipped. The 110-degree sweep from -10 degrees runs clockwise
        // from just above three o'clock to just past six o'clock, tracing that corner.
        canvas.drawArc((float) this.getWidth() - this.strokeWidth * 3.2F, (float) this.getHeight() - this.strokeWidth * 3.2F, (float) this.getWidth() - this.strokeWidth / 2.0F, (float) this.getHeight() - this.strokeWidth / 2.0F, -10.0F, 110.0F, false, this.paint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The hit box matches the arc box but reaches the view edges, and is recomputed on each
        // layout so it follows size changes.
        float boundsLeft = (float) this.getWidth() - this.strokeWidth * 3.2F;
        float boundsTop = (float) this.getHeight() - this.strokeWidth * 3.2F;
        float boundsRight = (float) this.getWidth();
        float boundsBottom = (float) this.getHeight();
        this.arcBounds.set(boundsLeft, boundsTop, boundsRight, boundsBottom);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        touch:
        {
            Integer action = event != null ? event.getAction() : null;
            RectF bounds = this.arcBounds;
            if (action != null && action == MotionEvent.ACTION_DOWN) {
                // A press outside the corner box leaves dragging false, and returning false on
                // down means the view gets no further events for that gesture.
                this.dragging = bounds.contains(event.getX(), event.getY());
                break touch;
            } else if (action != null && action == MotionEvent.ACTION_MOVE) {
                if (this.dragging) {
                    // Touch y is measured from the view top, so the height follows the finger plus
                    // half the hit box. Example: y 300, box height 40, range 149 to 597 gives 320,
                    // and fraction = (320 - 149) / 448 ≈ 0.38.
                    int height = (int) RangesKt.coerceIn(event.getY() + bounds.height() / 2.0F, this.minHeight, this.maxHeight);
                    ViewGroup.LayoutParams params;
                    (params = this.getLayoutParams()).height = (int) ((float) height + this.edgePadding);
                    this.setLayoutParams(params);
                    this.fraction = ((float) height - this.minHeight) / (this.maxHeight - this.minHeight);
                    ResizeCallback listener;
                    if ((listener = this.callback) != null) {
                        listener.onResize(this.fraction, Boolean.FALSE);
                    }
                }
                break touch;
            }

            ResizeCallback listener;
            // Up or cancel sends the last fraction with TRUE, but only while a drag is active and
            // a callback is set.
            if ((action == null || action != MotionEvent.ACTION_UP) && (action == null || action != MotionEvent.ACTION_CANCEL) || !this.dragging || (listener = this.callback) == null)
                break touch;

            listener.onResize(this.fraction, Boolean.TRUE);
        }

        // Events are consumed only while a drag is active, so touches that miss the handle stay
        // available to other views.
        return this.dragging;
    }

    public final void setCallback(ResizeCallback callback) {
        callback.getClass();
        this.callback = callback;
    }
}
