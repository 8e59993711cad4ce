package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;

import com.zalvabex.ilock.os.R;

/**
 * The focus tile (type 10, 2x1): a moon in a disc and the word Focus. While silent mode is on
 * (GlobalState.silentModeEnabled) the disc is white and the moon purple; a change pops a ring out
 * of the disc and cross-fades the moons (ViewAnimationUpdater kind 6).
 */
public final class Type10ItemView extends BaseItemView {
    public final Path maskPath = new Path();
    public final Drawable outgoingDrawable;
    public final Drawable incomingDrawable;
    public boolean checked;
    /**
     * The starting fill is the same as the unchecked colour set in setChecked.
     */
    public int fillColor = 822083583;
    public final ValueAnimator switchAnimator;
    public final String title;

    public Type10ItemView(Context context) {
        super(context, null);
        // Both moons are built once, at the size of GradientPaths.widthA, not at the view's
        // height.
        float height = GradientPaths.widthA;
        this.outgoingDrawable = moonDrawable(height, -1);
        this.incomingDrawable = moonDrawable(height, -10354454);
        this.title = context.getString(R.string.focus);
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f);
        animator.setDuration(400L);
        animator.addUpdateListener(new ViewAnimationUpdater(this, (byte) 6));
        this.switchAnimator = animator;
        // The saved state is applied without animation, so the tile opens already showing it.
        setChecked((Boolean) GlobalState.silentModeEnabled.getValue(), false);
    }

    private static Drawable moonDrawable(float height, int color) {
        // A crescent: a disc with a disc cut out of its upper right, centred where the ring pops.
        float cx = height * 382.0f / 632.0f;
        float cy = height * 249.0f / 632.0f;
        float radius = height * 0.16f;
        Path moon = new Path();
        moon.addCircle(cx, cy, radius, Path.Direction.CW);
        Path cut = new Path();
        // The cut is smaller and shifted up and to the right, so the crescent is left on the lower
        // left.
        cut.addCircle(cx + radius * 0.55f, cy - radius * 0.45f, radius * 0.85f, Path.Direction.CW);
        moon.op(cut, Path.Op.DIFFERENCE);
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(moon, height, height));
        drawable.getPaint().setColor(color);
        drawable.setBounds(0, 0, (int) height, (int) height);
        return drawable;
    }

    public final void setChecked(boolean checked) {
        // Animates only while attached, when there is a window to draw into.
        setChecked(checked, isAttachedToWindow());
    }

    private void setChecked(boolean checked, boolean animate) {
        // With no animation, or no change of state, the colours and alphas are set at once.
        if (animate && checked != this.checked) {
            // Stored before the animator starts, so its listener sees the new state.
            this.checked = checked;
            // A running pop is cancelled first, so a quick double toggle starts the animation
            // over.
            if (this.switchAnimator.isRunning()) {
                this.switchAnimator.cancel();
            }
            this.switchAnimator.start();
            return;
        }
        this.checked = checked;
        this.fillColor = checked ? -197894 : 822083583;
        this.incomingDrawable.setAlpha(checked ? 255 : 0);
        this.outgoingDrawable.setAlpha(checked ? 0 : 255);
        // An empty mask means the disc is drawn whole.
        this.maskPath.reset();
        invalidate();
    }

    @Override
    public final void drawContent(Canvas canvas) {
        float height = getHeight();
        // The same proportions as the moon, taken from the view's own height.
        float cx = height * 382.0f / 632.0f;
        float cy = height * 249.0f / 632.0f;
        Paint paint = GradientPaths.strokePaint;
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.fillColor);
        int save = canvas.save();
        // While the switch animates, the mask cuts the popping ring out of the disc.
        if (!this.maskPath.isEmpty()) {
            canvas.clipPath(this.maskPath);
        }
        // The disc radius is 0.3 of the height, about twice the moon's 0.16.
        canvas.drawCircle(cx, cy, height * 0.3f, paint);
        canvas.restoreToCount(save);
        // Both moons are drawn every time; their alphas decide which one shows.
        this.outgoingDrawable.draw(canvas);
        this.incomingDrawable.draw(canvas);
        paint.setColor(-1);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(height * 0.2f);
        canvas.drawText(this.title, height * 0.28f, height * 0.84f, paint);
    }
}
