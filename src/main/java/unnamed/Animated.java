/*
 * Holds drawing state for a sprite-based effect. This includes tables of SpriteRect regions (16
 * large, 8 small, plus two single frames), a bitmap-filtering Paint, and screen width and scale
 * captured once. The emitter, ticker and bitmap fields begin as null and are set elsewhere. The
 * constructor ends by launching a coroutine on the given scope, and a ValueAnimator is built
 * lazily the first time obtainAnimator is called.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Paint;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class Animated {
    public Factory listener;
    public Bitmap bitmap;
    public EmitterConfig dotConfig;
    public EmitterConfig dropConfig;
    public SparkEmitter sparkEmitter;
    public SwarmEmitter swarm;
    public ProgressTicker ticker;
    public CircleAnimator circle;
    public final ContextWrapper context;
    public final Lazy animatorPool;
    public final Paint paint;
    public final SpriteRect[] largeRects;
    public final SpriteRect[] smallRects;
    public final SpriteRect frame;
    public final SpriteRect altFrame;
    public final float screenWidth;
    public final float screenScale;

    public Animated(ContextWrapper contextWrapper, CoroutineScope scope) {
        // Fails fast with NullPointerException on a null scope, before any field is assigned.
        scope.getClass();
        this.context = contextWrapper;
        this.animatorPool = LazyKt.lazy(new UiActionTask(this, (byte) 12));
        // FILTER_BITMAP_FLAG smooths bitmaps that are drawn scaled.
        this.paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        this.largeRects = new SpriteRect[]{new SpriteRect(641, 256, 251, 136), new SpriteRect(0, 536, 357, 141), new SpriteRect(264, 1149, 287, 132), new SpriteRect(516, 414, 230, 122), new SpriteRect(275, 414, 241, 122), new SpriteRect(386, 271, 255, 143), new SpriteRect(534, 0, 345, 113), new SpriteRect(0, 418, 275, 118), new SpriteRect(630, 113, 249, 143), new SpriteRect(357, 536, 292, 141), new SpriteRect(0, 140, 265, 169), new SpriteRect(0, 309, 386, 109), new SpriteRect(467, 140, 163, 131), new SpriteRect(265, 140, 184, 125), new SpriteRect(275, 0, 259, 140), new SpriteRect(0, 0, 275, 140)};
        this.smallRects = new SpriteRect[]{new SpriteRect(797, 392, 224, 226), new SpriteRect(677, 536, 85, 272), new SpriteRect(0, 677, 97, 604), new SpriteRect(97, 677, 230, 486), new SpriteRect(343, 677, 208, 441), new SpriteRect(551, 808, 183, 386), new SpriteRect(762, 911, 207, 235), new SpriteRect(969, 911, 312, 288)};
        this.frame = new SpriteRect(892, 0, 389, 389);
        this.altFrame = new SpriteRect(762, 618, 519, 293);
        // Captured once at construction and final, so later changes to the display width are not
        // seen.
        this.screenWidth = contextWrapper.getResources().getDisplayMetrics().widthPixels;
        this.screenScale = ScreenMetrics.screenScale(contextWrapper);
        // Launched last, so every final field above is already assigned when the SuspendBlock
        // runs.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(this, null, (byte) 8));
    }

    public final ValueAnimator obtainAnimator() {
        // The first call runs the lazy initializer. After that the same object is returned,
        // checked against null and cast, and the cast throws ClassCastException if it is not a
        // ValueAnimator.
        Object animator = this.animatorPool.getValue();
        animator.getClass();
        return (ValueAnimator) animator;
    }
}
