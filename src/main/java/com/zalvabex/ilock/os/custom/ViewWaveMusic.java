/*
 * Draws a small music visualiser of six vertical round-capped white bars, spaced evenly across the
 * width and centred vertically. Each bar's height comes from its WaveBar peak while playing; when
 * not playing, every bar is a short stub. An infinite 3-second animator, with a
 * ViewAnimationUpdater attached, is started and stopped by setPlay. Attach and detach events also
 * pause it and resume it only if playing is still true.
 */
package com.zalvabex.ilock.os.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import unnamed.ViewAnimationUpdater;
import unnamed.WaveBar;
import kotlin.random.Random;

public final class ViewWaveMusic extends View {
    public static final int DEFAULT_LEVEL = 0;
    /**
     * onDraw does not read this; it uses bars.size(), which is 6.
     */
    public int barCount;
    public final ArrayList<WaveBar> bars;
    public final Paint paint;
    public final ValueAnimator animator;
    public boolean playing;

    public ViewWaveMusic(Context context) {
        // 6 has the value-2 bit set, so the attributes are dropped, which changes nothing since
        // they are null.
        this(context, null, 6);
    }

    public ViewWaveMusic(Context context, AttributeSet attrs) {
        // 4 has no value-2 bit, so the given attributes are kept.
        this(context, attrs, 4);
    }

    // Bit 2 of flags drops the attribute set; the default style is always 0
    public ViewWaveMusic(Context context, AttributeSet attrs, int flags) {
        super(context, (flags & 2) != 0 ? null : attrs, 0);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(5f);
        paint.setColor(Color.WHITE);
        paint.setAlpha(110);

        this.paint = paint;

        ArrayList<WaveBar> list = new ArrayList<>();
        Random random = Random.Default;
        // Each bar gets a random peak from 0 to 99 and a second value of 0 or 1.
        list.add(new WaveBar(random.nextInt(100), random.nextInt(2)));
        list.add(new WaveBar(random.nextInt(100), random.nextInt(2)));
        list.add(new WaveBar(random.nextInt(100), random.nextInt(2)));
        list.add(new WaveBar(random.nextInt(100), random.nextInt(2)));
        list.add(new WaveBar(random.nextInt(100), random.nextInt(2)));
        list.add(new WaveBar(random.nextInt(100), random.nextInt(2)));

        bars = list;
        barCount = 5;

        // A single value makes the animator run up to 1.0; it repeats forever until cancelled.
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f);
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ViewAnimationUpdater(this, (byte) 11));

        this.animator = animator;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Restarts on reattach only if playback was requested, since detaching cancels the
        // animator.
        if (playing && !animator.isRunning()) {
            animator.start();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (animator.isRunning()) {
            animator.cancel();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int count = bars.size();
        for (int i = 0; i < count; i++) {
            // Half-height in pixels: with a 200 px height and peak 50 that is 200*50/250 = 40, so
            // the bar spans the centre ±40 px. A peak of 99 reaches about 40% of the height each
            // way, and a stopped view draws ±2 px.
            float peak = playing ? (getHeight() * bars.get(i).peak / 250.0f) : 2.0f;

            // Integer division before the float conversion: a 300 px width with 6 bars puts bar 1
            // at 300*1/6 = 50. The half-stroke offset of 2.5 px keeps the first bar's left edge at
            // 0.
            float left = getWidth() * i / bars.size();
            float x = paint.getStrokeWidth() / 2 + left;
            canvas.drawLine(x, getHeight() / 2.0f - peak, x, getHeight() / 2.0f + peak, paint);
        }
    }

    public final void setPlay(boolean play) {
        playing = play;

        // Checks isRunning so that repeated calls do not restart the animation or cancel an idle
        // one.
        if (play) {
            if (!animator.isRunning()) {
                animator.start();
            }
        } else {
            if (animator.isRunning()) {
                animator.cancel();
            }
        }
    }
}
