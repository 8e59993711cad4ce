package com.zalvabex.ilock.os.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ClickListener2;
import unnamed.OnSwitchListener;

/**
 * An on/off switch: a rounded track with a round thumb. A tap (ClickListener2 kind 17) flips on,
 * marks the change pending and runs the animator, which slides the thumb towards on; when it
 * ends a pending change is reported to the listener as coming from the user.
 */
public final class SwitchView extends View {
    private static final int COLOR_ON = 0xFF34C759;
    private static final int COLOR_OFF = 0xFF787880;

    public boolean on;
    public boolean pending;
    /** Thumb position: 0 is off (left), 1 is on (right). */
    public float progress;
    public final ValueAnimator animator;
    public OnSwitchListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator evaluator = new ArgbEvaluator();

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(200L);
        // The thumb only moves towards the current target, so flipping mid-run turns it back
        // from where it is.
        animator.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
            // The fraction runs from 0 to 1 on every run. Turning off from progress 0.7, the thumb
            // holds at 0.7 until 1 - fraction falls below it, then follows down to 0.
            progress = on ? Math.max(progress, fraction) : Math.min(progress, 1.0f - fraction);
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Also runs on cancel, which is why setEnable clears pending first.
                progress = on ? 1.0f : 0.0f;
                invalidate();
                if (pending) {
                    pending = false;
                    if (listener != null) {
                        listener.onSwitchChanged(SwitchView.this, on, true);
                    }
                }
            }
        });
        setOnClickListener(new ClickListener2(this, (byte) 17));
    }

    public final void setOnSwitchListener(OnSwitchListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the state at once, without animating and without telling the listener.
     */
    public final void setEnable(boolean enable) {
        on = enable;
        // Cleared before cancel: cancelling still runs onAnimationEnd, which would otherwise
        // report this change to the listener as coming from the user.
        pending = false;
        animator.cancel();
        // Set after cancel, so the end handler's snap cannot leave a different value.
        progress = enable ? 1.0f : 0.0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float radius = height / 2.0f;
        // The track colour blends from grey at 0 to green at 1 as the thumb moves.
        paint.setColor((Integer) evaluator.evaluate(progress, COLOR_OFF, COLOR_ON));
        canvas.drawRoundRect(left, top, left + width, top + height, radius, radius, paint);
        // The thumb sits height/16 inside the track. For example, height 32 gives radius 16, inset
        // 2 and thumb radius 14.
        float inset = height / 16.0f;
        float thumbRadius = radius - inset;
        // The thumb centre travels from left + radius at 0 to the right end minus radius at 1.
        float cx = left + radius + (width - 2.0f * radius) * progress;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, top + radius, thumbRadius, paint);
    }
}
