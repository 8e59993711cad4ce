/*
 * Abstract vertical slider that stores progress as a percentage from 0 to 100. It draws progress
 * as a filled area rising from the bottom of a shared pill-shaped clip and lets vertical drags
 * change it. Drags report progress, scaled to maxValue, to the page result. A long-press runnable
 * is posted on touch down and removed on lift, on cancel, or once the finger moves past touchSlop.
 * While a press is active, setProgress ignores its calls, leaving the drag value in place.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.item.ItemMode;
import kotlin.ranges.RangesKt;

public abstract class ArcView extends BaseItemView {

    public boolean pressed;

    public final float touchSlop;

    /**
     * Upper end of the value reported to the page result; getProgressValue maps the percentage
     * onto 0 to maxValue.
     */
    public int maxValue;

    public boolean dragDisabled;

    public float progress;

    /**
     * startProgress and startY are the drag baseline: each move is measured from the touch-down
     * point, not from the previous move.
     */
    public float startProgress;

    public float startY;

    /**
     * animStartValue and animDelta hold the start and span of the current animation for the update
     * listener, which receives this view.
     */
    public float animStartValue;

    public float animDelta;

    public final ValueAnimator progressAnimator;

    public final Handler mainHandler;

    public final TaskRunnable2 pressRunnable;

    public ArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.maxValue = 100;
        this.progress = 10.0F;
        this.touchSlop = this.getResources().getDimension(R.dimen._5sdp);
        this.mainHandler = new Handler(context.getMainLooper());
        this.animDelta = 1.0F;
        ValueAnimator animator = ValueAnimator.ofFloat(new float[]{1.0F});
        animator.setDuration(200L);
        animator.setInterpolator(new DecelerateInterpolator(2.0F));
        animator.addUpdateListener(new ViewAnimationUpdater(this, (byte) 8));
        this.progressAnimator = animator;
        this.pressRunnable = new TaskRunnable2(this, (byte) 26);
    }

    public final float getProgress() {
        return this.progress;
    }

    public final void setProgress(float value, boolean animate) {
        if (!this.pressed) {
            float current = this.progress;
            if (value != current) {
                // An animated change leaves progress to the animator's update listener; a running
                // animation is cancelled and restarted from the current value.
                if (animate) {
                    this.animStartValue = current;
                    this.animDelta = value - current;
                    this.invalidate();
                    ValueAnimator animator = this.progressAnimator;
                    if (animator.isRunning()) {
                        animator.cancel();
                    }

                    animator.start();
                } else {
                    this.progress = value;
                    this.invalidate();
                }
            }
        }

    }

    public final int getRealMax() {
        return this.maxValue;
    }

    public final void setRealMax(int value) {
        this.maxValue = value;
    }

    private final int getProgressValue() {
        // Truncates toward zero: maxValue 255 at 35 percent gives 89.25, reported as 89.
        return (int) ((float) this.maxValue * this.progress / 100.0F);
    }

    @Override
    public void drawContent(Canvas canvas) {
        // The paint is shared, so shader, style, color and alpha are all reset before drawing.
        Paint paint = GradientPaths.strokePaint;
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(-1);
        paint.setAlpha(230);
        Path shapePath = GradientPaths.verticalPillPath;
        int save = canvas.save();
        canvas.clipPath(shapePath);
        try {
            float height = (float) canvas.getHeight();
            float padding = GradientPaths.sizeK;
            // Example: with height 200, padding 10 and progress 50, filled is 180 × 0.5 + 10 =
            // 100, so the rect spans y 100 to 200; at progress 0 a 10-pixel strip still shows.
            float filled = (height - 2.0F * padding) * this.progress / 100.0F + padding;
            canvas.drawRect(0.0F, (float) canvas.getHeight() - filled, (float) canvas.getWidth(), (float) canvas.getHeight(), paint);
        } finally {
            // Restoring in finally removes the clip even if drawing throws.
            canvas.restoreToCount(save);
        }

    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.disableTouch) {
            return super.onTouchEvent(motionEvent);
        } else {
            this.checkRemoveHit(motionEvent);
            this.animatePress(motionEvent);
            if (this.getStatus() == 1) {
                return super.onTouchEvent(motionEvent);
            } else {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        this.dragDisabled = false;
                        // The runnable fires after 450 ms unless a move past touchSlop, a lift or
                        // a cancel removes it first.
                        this.mainHandler.postDelayed((Runnable) this.pressRunnable, 450L);
                        this.pressed = true;
                        PageResult pageResult = this.getPageResult();
                        if (pageResult != null) {
                            // Page updates stay paused for the whole press and resume on up or
                            // cancel.
                            pageResult.setUpdatesEnabled(false);
                        }

                        this.startProgress = this.progress;
                        this.startY = motionEvent.getY();
                        return true;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        this.mainHandler.removeCallbacks((Runnable) this.pressRunnable);
                        this.pressed = false;
                        PageResult pageResult = this.getPageResult();
                        if (pageResult != null) {
                            pageResult.setUpdatesEnabled(true);
                        }

                        return true;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        if (this.dragDisabled) {
                            return true;
                        }

                        // The difference is positive when the finger moves up, so dragging up
                        // raises progress.
                        float delta = this.startY - motionEvent.getY();
                        if (Math.abs(delta) > this.touchSlop) {
                            this.mainHandler.removeCallbacks((Runnable) this.pressRunnable);
                        }

                        // Example: height 400, startProgress 10 and the finger 100 px higher give
                        // 100 × 100 / 400 + 10 = 35, clamped to 0 to 100. Moves within touchSlop
                        // still change progress and only keep the long press pending.
                        this.progress = RangesKt.coerceIn(delta * 100.0F / (float) this.getHeight() + this.startProgress, 0.0F, 100.0F);
                        ItemMode itemMode = this.getItemMode();
                        if (itemMode != null) {
                            PageResult pageResult = this.getPageResult();
                            if (pageResult != null) {
                                pageResult.onProgressChanged(this.getProgressValue(), itemMode.getType(), itemMode.getStyle());
                            }
                        }

                        this.invalidate();
                        return true;
                    }
                    default:
                        return true;
                }
            }
        }
    }
}
