/*
 * Draws a translucent black vertical stroke across the full height of the view and turns touches
 * into edits of the lock screen's background item. Single-pointer events go only to the gesture
 * detector. On two-pointer moves, the background item's location is shifted by how far the
 * fingers' midpoint moved, and the touch listener is notified. Every two-pointer event also
 * reaches the scale detector. The midpoint is remembered in lastTouchX/lastTouchY, and lastTouchX
 * == -1 marks that there is no previous midpoint yet.
 */
package com.zalvabex.ilock.os.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.zalvabex.ilock.os.service.lockscreen.item.BackgroundItem;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;

import unnamed.ContextUtil;
import unnamed.OnViewTouchResult;
import unnamed.ScaleListener;
import unnamed.SwipeGestureListener;
import unnamed.TypedHolder;
import unnamed.ViewAnimationUpdater;

public final class ViewTouchEditLock extends View {
    public static final int INITIAL_VALUE = 0;
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;
    public final Paint paint;

    public OnViewTouchResult touchResultListener;
    public boolean active;
    /**
     * Only meaningful while lastTouchX is not -1; both are written together on each two-finger
     * move.
     */
    public float lastTouchY;
    public float lastTouchX;
    public ItemLock itemLock;
    /**
     * Horizontal position of the drawn stroke; onDraw reads it on every frame.
     */
    public float lineX;
    public final ValueAnimator animator;

    public ViewTouchEditLock(Context context, AttributeSet attrs) {
        super(context, attrs);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setAlpha(110);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 4% of screen width, e.g. 43.2 px on a 1080 px screen.
        paint.setStrokeWidth(ContextUtil.getScreenWidth(context) * 0.04f);

        this.paint = paint;
        active = true;
        // Because a stroke is centred on its x, starting at -strokeWidth puts the whole stroke
        // (from -1.5w to -0.5w) left of the view, so nothing shows until lineX changes.
        lineX = -this.paint.getStrokeWidth();

        final float screenWidth = ContextUtil.getScreenWidth(context);
        float strokeWidth = paint.getStrokeWidth();

        // Sweeps the line from just off the left edge to just off the right edge
        ValueAnimator animator = ValueAnimator.ofFloat(-strokeWidth, screenWidth + strokeWidth);
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ViewAnimationUpdater(this, (byte) 10));

        this.animator = animator;

        gestureDetector = new GestureDetector(
            context,
            new SwipeGestureListener(this, (byte) 3)
        );
        scaleDetector = new ScaleGestureDetector(
            context,
            new ScaleListener(this)
        );
        // -1 means no previous midpoint, so the first two-finger move only records a position and
        // does not shift the background.
        lastTouchX = -1;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawLine(lineX, 0, lineX, getHeight(), paint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Any release, cancel or change in pointer count clears the stored midpoint. Without this,
        // the next move would jump the background by the distance between an old midpoint and a
        // new one.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL
                || motionEvent.getActionMasked() == MotionEvent.ACTION_POINTER_UP
                || motionEvent.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            lastTouchX = -1;
        }

        // One finger goes to the gesture detector; two fingers move the background by their midpoint and scale it
        switch (motionEvent.getPointerCount()) {
            case 1:
                gestureDetector.onTouchEvent(motionEvent);
                break;
            case 2:
                // ACTION_MOVE carries no pointer-index bits, so comparing the unmasked action is
                // enough here.
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    // Midpoint of the two pointers, e.g. fingers at x 100 and 300 give 200.
                    float x = (motionEvent.getX(0) + motionEvent.getX(1)) / 2.0f;
                    float y = (motionEvent.getY(0) + motionEvent.getY(1)) / 2.0f;
                    // If the previous midpoint was 200 and it is now 230, the background's locX
                    // grows by 30; dy is applied to locY the same way.
                    if (itemLock != null && lastTouchX != -1) {
                        float dx = x - lastTouchX;
                        float dy = y - lastTouchY;

                        BackgroundItem item = itemLock.getBackgroundItem();
                        item.setLocX(item.getLocX() + dx);

                        item = itemLock.getBackgroundItem();
                        item.setLocY(item.getLocY() + dy);
                    }
                    lastTouchX = x;
                    lastTouchY = y;
                    // The listener must also be a TypedHolder, or this cast throws
                    // ClassCastException.
                    if (touchResultListener != null) {
                        ((TypedHolder) touchResultListener).onViewTouched();
                    }
                }
                // The scale detector gets every two-pointer event, not only moves, so it sees the
                // downs and ups it tracks; with three or more pointers, neither detector gets the
                // event.
                scaleDetector.onTouchEvent(motionEvent);
        }

        // Always consumes the event so the whole gesture stream keeps arriving here.
        return true;
    }

    /**
     * While itemLock is null, two-finger moves still update the stored midpoint and notify the
     * listener but move nothing.
     */
    public final void setItemLock(ItemLock itemLock) {
        this.itemLock = itemLock;
    }

    public final void setOnViewTouchResult(OnViewTouchResult listener) {
        touchResultListener = listener;
    }

}
