package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;

/**
 * The orientation-lock tile (type 2, style 0): a round arrow around a padlock, white on the tile
 * while rotation is free, red on a white disc while it is locked (GradientPaths.rotationLocked).
 * A change cross-fades the two and spins the arrow (ViewAnimationUpdater kind 9).
 */
public final class SpinnerView extends BaseItemView {
    public final Drawable outgoingFirst;
    public final Drawable outgoingSecond;
    public final Drawable incomingFirst;
    public final Drawable incomingSecond;
    public int fillColor;
    public float rotationAngle;
    public final ValueAnimator switchAnimator;

    public SpinnerView(Context context) {
        super(context, null);
        // All four drawables share the tile size and bounds, so they are drawn stacked at the same
        // place.
        float size = GradientPaths.widthA;
        // The outgoing pair is drawn in -1, opaque white. The incoming pair uses the red of the
        // locked state.
        this.outgoingFirst = arrowDrawable(size, -1);
        this.outgoingSecond = lockDrawable(size, -1);
        this.incomingFirst = arrowDrawable(size, -50384);
        this.incomingSecond = lockDrawable(size, -50384);
        // Animates one float for 400 ms. ViewAnimationUpdater kind 9 applies each step to this
        // view.
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f);
        animator.setDuration(400L);
        animator.addUpdateListener(new ViewAnimationUpdater(this, (byte) 9));
        this.switchAnimator = animator;
        // The first draw has to show the current lock state without animating.
        showState();
    }

    private static Drawable arrowDrawable(float size, int color) {
        Path path = new Path();
        // The ring spans 28% to 72% of the size, centred in the tile.
        RectF oval = new RectF(size * 0.28f, size * 0.28f, size * 0.72f, size * 0.72f);
        // The arc starts at -60° and sweeps 300°, which leaves a 60° gap where the head sits.
        path.addArc(oval, -60.0f, 300.0f);
        // The arrow head at the open end of the ring.
        path.moveTo(size * 0.61f, size * 0.22f);
        path.lineTo(size * 0.72f, size * 0.31f);
        path.lineTo(size * 0.58f, size * 0.36f);
        // The shape uses size by size, so the path coordinates match the bounds one to one.
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, size, size));
        drawable.getPaint().setColor(color);
        drawable.getPaint().setStyle(Paint.Style.STROKE);
        // The stroke is 4.5% of the size, with round caps.
        drawable.getPaint().setStrokeWidth(size * 0.045f);
        drawable.getPaint().setStrokeCap(Paint.Cap.ROUND);
        drawable.setBounds(0, 0, (int) size, (int) size);
        return drawable;
    }

    private static Drawable lockDrawable(float size, int color) {
        Path path = new Path();
        // The padlock body runs from 42% to 58% across and from 48% to 60% down. The shackle block
        // sits just above it, from 42% to 48%.
        path.addRoundRect(new RectF(size * 0.42f, size * 0.48f, size * 0.58f, size * 0.6f), size * 0.02f, size * 0.02f, Path.Direction.CW);
        path.addRect(size * 0.455f, size * 0.42f, size * 0.545f, size * 0.48f, Path.Direction.CW);
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, size, size));
        drawable.getPaint().setColor(color);
        drawable.setBounds(0, 0, (int) size, (int) size);
        return drawable;
    }

    /** The state without animation, as a newly shown tile draws it. */
    private void showState() {
        boolean locked = GradientPaths.rotationLocked;
        // When locked, the disc is filled with -197894. When free, it is 0 (fully transparent), so
        // the tile shows through.
        this.fillColor = locked ? -197894 : 0;
        this.rotationAngle = 0.0f;
        // Exactly one pair is opaque. The other is hidden at alpha 0.
        this.outgoingFirst.setAlpha(locked ? 0 : 255);
        this.outgoingSecond.setAlpha(locked ? 0 : 255);
        this.incomingFirst.setAlpha(locked ? 255 : 0);
        this.incomingSecond.setAlpha(locked ? 255 : 0);
    }

    /** The lock was switched: cross-fade to the new state. */
    public final void switchLock() {
        // A switch during a running cross-fade restarts it from the beginning.
        if (this.switchAnimator.isRunning()) {
            this.switchAnimator.cancel();
        }
        this.switchAnimator.start();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The lock may have changed while the view was detached, so the state is read again
        // without animation.
        showState();
    }

    @Override
    public final void drawContent(Canvas canvas) {
        Paint paint = GradientPaths.strokePaint;
        // The paint is shared, so its shader, style and colour are reset before use.
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.fillColor);
        canvas.drawPath(GradientPaths.circlePath, paint);
        // Only the arrows rotate. The padlocks are drawn after the restore so they stay upright.
        int save = canvas.save();
        canvas.rotate(this.rotationAngle, getWidth() / 2.0f, getHeight() / 2.0f);
        // Both pairs are drawn every frame, and their alphas decide which one shows.
        this.outgoingFirst.draw(canvas);
        this.incomingFirst.draw(canvas);
        canvas.restoreToCount(save);
        this.outgoingSecond.draw(canvas);
        this.incomingSecond.draw(canvas);
    }
}
