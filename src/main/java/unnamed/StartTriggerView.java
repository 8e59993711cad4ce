package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * The start-trigger strip at the screen edge (item_start: side, size, colour): a rounded bar in
 * paint's colour. A pull away from its edge reveals the control center (TouchResultHandler).
 * position is the side: 0 left, 1 top, 2 right, any other the bottom; animator grows the bar in
 * when its place or size changed.
 */
public final class StartTriggerView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();
    public final ValueAnimator animator;
    public int position;
    /**
     * Stays 1 except while the grow-in runs. It scales the bar's length.
     */
    public float shown = 1.0f;
    public TouchResultHandler touchResult;
    public float downX;
    public float downY;

    public StartTriggerView(Context context) {
        super(context);
        // Goes from 0 to 1 over 300 ms. Each step sets shown and redraws.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(300L);
        animator.addUpdateListener(animation -> {
            this.shown = (Float) animation.getAnimatedValue();
            invalidate();
        });
        this.animator = animator;
    }

    /**
     * Only redraws. The grow-in animator is not started here.
     */
    public final void setPosition(int position) {
        this.position = position;
        invalidate();
    }

    public final void setTouchResult(TouchResultHandler touchResult) {
        this.touchResult = touchResult;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // Left and right strips are vertical. Top, bottom and any other position are horizontal.
        boolean vertical = this.position == 0 || this.position == 2;
        // A thin bar along the strip, centred across it, growing from the middle along it.
        float thickness = (vertical ? width : height) / 3.0f;
        float length = (vertical ? height : width) * this.shown;
        if (vertical) {
            this.rect.set((width - thickness) / 2.0f, (height - length) / 2.0f, (width + thickness) / 2.0f, (height + length) / 2.0f);
        } else {
            this.rect.set((width - length) / 2.0f, (height - thickness) / 2.0f, (width + length) / 2.0f, (height + thickness) / 2.0f);
        }
        // The corner radius is half the thickness, so the ends are semicircles. For example, a 30
        // px wide side strip gives a 10 px bar with radius 5.
        canvas.drawRoundRect(this.rect, thickness / 2.0f, thickness / 2.0f, this.paint);
    }

    /** How far the finger moved away from the strip's edge, toward the middle of the screen. */
    private float pull(MotionEvent event) {
        // Positive means moving inward: +x from the left edge, +y from the top, -x from the right,
        // -y from the bottom.
        switch (this.position) {
            case 0:
                return event.getRawX() - this.downX;
            case 1:
                return event.getRawY() - this.downY;
            case 2:
                return this.downX - event.getRawX();
            default:
                return this.downY - event.getRawY();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        TouchResultHandler touchResult = this.touchResult;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are screen-based, so the pull does not depend on where this view
                // sits.
                this.downX = event.getRawX();
                this.downY = event.getRawY();
                // DOWN has to return true, or no MOVE or UP events follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touchResult != null) {
                    touchResult.onDrag(pull(event));
                }
                return true;
            case MotionEvent.ACTION_UP:
            // CANCEL is treated like UP, so a cancelled gesture still ends with onRelease.
            case MotionEvent.ACTION_CANCEL:
                if (touchResult != null) {
                    touchResult.onRelease(pull(event));
                }
                return true;
            // Every event is consumed, even when no handler is set.
            default:
                return true;
        }
    }
}
