/*
 * A music item view that lays out its controls, title, album, icon and a progress bar once, in the
 * constructor. drawContent draws the previous button, the progress track and fill, and the two
 * time labels, then defers to the base class. onTouchEvent lets the user drag along the bar. While
 * a drag is active it turns off page updates and animation, and when the drag ends it turns them
 * back on and seeks the page result to the new progress.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

/**
 * Draws a music control with a seekable progress bar. All positions scale from a 480-unit
 * reference layout and are offset by GradientPaths.sizeK.
 */
public final class MusicPlayerView extends ItemView {
    /**
     * Bar length, used both for the filled part of the bar and for turning a touch x into
     * progress.
     */
    public final float progressWidth;
    public final RectF progressRect = new RectF();

    public MusicPlayerView(Context context) {
        super(context);
        float sizeA = GradientPaths.widthA;
        float sizeK = GradientPaths.sizeK;
        // positions are scaled from a 480-unit reference layout
        setSizeIn(2 * sizeA - 2 * sizeK);
        progressWidth = 475 * getSizeIn() / 480f;
        setRaIcon(41 * getSizeIn() / 480f);
        // The right edge is at 80/48 of sizeIn, which is 800 reference units.
        getRectDraw().set((int) (473 * getSizeIn() / 480 + sizeK), 0, (int) (80 * getSizeIn() / 48 + sizeK), (int) (2 * sizeA));
        setSizeTitle(0.18f);
        setSizeAlbum(0.18f);
        setYTitle(112 * getSizeIn() / 480 + sizeK);
        setYAlbum(181 * getSizeIn() / 480 + sizeK);
        float startIcon = 45 * getSizeIn() / 480f + GradientPaths.sizeK;
        // 39/48 of sizeIn, which is 390 reference units square.
        float sizeIcon = 39 * getSizeIn() / 48f;
        getRectIcon().set(startIcon, startIcon, startIcon + sizeIcon, startIcon + sizeIcon);
        getPathBm().addRoundRect(getRectIcon(), getRaIcon(), getRaIcon(), Path.Direction.CW);
        float sizeAudio = 128 * getSizeIn() / 480f;
        // The audio rect is inset from 4 * widthA by the same startIcon margin that the icon has
        // from 0, so it mirrors the icon on the right.
        getRectAudio().set(4 * sizeA - startIcon - sizeAudio, startIcon, 4 * sizeA - startIcon, startIcon + sizeAudio);
        setSizeEmpty(0.18f);
        setYEmpty(137 * getSizeIn() / 480 + sizeK);
        // The previous, play and next buttons share one row. Each is 100 units wide and sizeIn /
        // 4.8 (100 units) tall, starting at 515, 667 and 819.
        int yControl = (int) (215 * getSizeIn() / 480 + sizeK);
        float sizeControl = getSizeIn() / 4.8f;
        Drawable dPre = getDPre();
        if (dPre != null) {
            dPre.setBounds((int) (515 * getSizeIn() / 480 + sizeK), yControl, (int) (615 * getSizeIn() / 480 + sizeK), (int) (yControl + sizeControl));
        }
        Drawable dNex = getDPNex();
        if (dNex != null) {
            dNex.setBounds((int) (819 * getSizeIn() / 480 + sizeK), yControl, (int) (919 * getSizeIn() / 480 + sizeK), (int) (yControl + sizeControl));
        }
        Drawable dPlay = getDPlay();
        if (dPlay != null) {
            dPlay.setBounds((int) (667 * getSizeIn() / 480 + sizeK), yControl, (int) (767 * getSizeIn() / 480 + sizeK), (int) (yControl + sizeControl));
        }
        if (getDPlay() != null && getDPause() != null) {
            // Pause gets the same bounds as play, so the two swap in one place.
            getDPause().setBounds(getDPlay().getBounds());
        }

        // The bar starts at 480 units plus sizeK and spans 332 to 382 units vertically. Its width
        // is exactly progressWidth.
        progressRect.set(getSizeIn() + sizeK, 332 * getSizeIn() / 480 + sizeK, getSizeIn() + sizeK + progressWidth, 382 * getSizeIn() / 480 + sizeK);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        Drawable dprevious = getDPre();
        if (dprevious != null) {
            dprevious.draw(canvas);
        }
        // This Paint is shared through GradientPaths, so shader, color, style, alpha and width are
        // all reset here before use.
        Paint paint = GradientPaths.strokePaint;
        paint.setShader(null);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        // The whole track is drawn faintly at alpha 40, then the played part is drawn over it at
        // alpha 219.
        paint.setAlpha(40);
        paint.setStrokeWidth(22 * getSizeIn() / 480f);
        canvas.drawLine(progressRect.left, progressRect.centerY(),
                progressRect.right, progressRect.centerY(), paint);
        paint.setAlpha(219);
        // The fill length is progressWidth * progress / maxTime. A progress of 30000 out of 120000
        // fills a quarter of the bar.
        if (getItemMusic() != null) {
            canvas.drawLine(progressRect.left, progressRect.centerY(),
                    progressRect.left + progressWidth * getProgress() / getMaxTime(),
                    progressRect.centerY(), paint);
        }

        // start holds the time remaining and is drawn right-aligned at 964 units. end holds the
        // elapsed time and is drawn left-aligned at 471. Each shows a placeholder when there is no
        // music item.
        String start = getItemMusic() == null ? "--:--" : DateFormatter.formatDuration(true, getMaxTime() - getProgress());
        String end = getItemMusic() == null ? "-:--" : DateFormatter.formatDuration(false, getProgress());

        float sizeK = GradientPaths.sizeK;
        // A single baseline at 414 units serves both labels.
        float startText = 414 * getSizeIn() / 480f + sizeK;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(GradientPaths.widthA * 0.13f);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(start, 964 * getSizeIn() / 480f + GradientPaths.sizeK, startText, paint);
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(end, 471 * getSizeIn() / 480f + GradientPaths.sizeK, startText, paint);
        // The base class draws last, on top of the bar and labels.
        super.drawContent(canvas);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Touches only work when the bar has a positive width and the status is not 1.
        if (progressWidth > 0 && getStatus() != 1) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // A drag starts only when the press lands inside the bar. Page updates and
                // animation stay off until the drag ends.
                setChangeProgress(progressRect.contains(event.getX(), event.getY()));
                if (changeProgress) {
                    PageResult r = getPageResult();
                    if (null != r) {
                        r.setUpdatesEnabled(false);
                    }
                    setEnableAnim(false);
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                if (changeProgress) {
                    // Updates are turned back on before seeking, so the page result receives the
                    // seek after updates resume.
                    setChangeProgress(false);
                    PageResult r = getPageResult();
                    if (null != r) {
                        r.setUpdatesEnabled(true);
                    }
                    r = getPageResult();
                    if (null != r) {
                        r.seekTo(getProgress());
                    }
                }
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (changeProgress) {
                    // The finger's offset from the bar's left edge is clamped to the bar width.
                    // With progressWidth 574, maxTime 200000 and an offset of 287, progress
                    // becomes 100000.
                    float change = event.getX() - progressRect.left;
                    if (change < 0) {
                        change = 0;
                    } else if (change > progressRect.width()) {
                        change = progressRect.width();
                    }
                    setProgress((long) (getMaxTime() * change / progressWidth));
                    invalidate();
                }
            }
        }
        // Every event, handled or not, also goes to the base class, and its result is returned.
        return super.onTouchEvent(event);
    }
}
