package com.zalvabex.ilock.os.custom.expan;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame whose height opens from nothing to its content's full height and closes back, at once
 * or animated (the further notifications of an expanded group on the lock screen).
 */
public final class ExpandableLayout extends FrameLayout {
    /** 0 closed, 1 fully open. */
    public float expansion;
    public ValueAnimator animator;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setExpanded(boolean expanded, boolean animate) {
        float target = expanded ? 1.0f : 0.0f;
        // Stops a running animation first, so two animators never drive expansion at once.
        if (this.animator != null) {
            this.animator.cancel();
        }
        if (!animate) {
            setExpansion(target);
            return;
        }
        // Starts from the current expansion, so reversing mid-run carries on from where it is; it
        // always lasts 300 ms, however short the distance.
        this.animator = ValueAnimator.ofFloat(this.expansion, target);
        this.animator.setDuration(300L);
        this.animator.addUpdateListener(animation -> setExpansion((Float) animation.getAnimatedValue()));
        this.animator.start();
    }

    public final void setExpansion(float expansion) {
        this.expansion = expansion;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are measured at full size and only the reported height is scaled. For example,
        // 200 px of content at expansion 0.25 reports 50.
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * this.expansion));
    }
}
