/*
 * Draws a media control panel with a track progress bar, a music-volume bar, elapsed and remaining
 * time labels and a row of wave bars, and lets the user drag either bar. The rectangles,
 * topTextTime and drawables are supplied from outside. maxVolume and currentVolume are read from
 * the AudioManager music stream each time the view attaches. A volume drag overwrites
 * currentVolume and reports it to the PageResult. An infinite three-second animator runs while
 * playing and attached, and setState either starts it or stops it and reshuffles the wave
 * amplitudes.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public abstract class VolumeProgressView extends ItemView {

    public final AudioManager audioManager;

    public final Drawable getDVolumeDown() {
        return this.dVolumeDown;
    }

    public final Drawable getDVolumeUp() {
        return this.dVolumeUp;
    }

    public final RectF getRectProgress() {
        return this.rectProgress;
    }

    public final RectF getRectVolume() {
        return this.rectVolume;
    }

    public final RectF getRectWave() {
        return this.rectWave;
    }

    public final float getHeightOutput() {
        return this.heightOutput;
    }

    public final void setDVolumeDown(Drawable drawable) {
        this.dVolumeDown = drawable;
    }

    public final void setDVolumeUp(Drawable drawable) {
        this.dVolumeUp = drawable;
    }

    public final void setHeightOutput(float f) {
        this.heightOutput = f;
    }

    public final float getTopTextTime() {
        return this.topTextTime;
    }

    public final void setTopTextTime(float f) {
        this.topTextTime = f;
    }


    public final float getTopOutput() {
        return this.topOutput;
    }

    public final void setTopOutput(float f) {
        this.topOutput = f;
    }

    public final void setRectWave(RectF rectF) {
        this.rectWave = rectF;
    }

    /**
     * 进度条范围
     */
    public final RectF rectProgress = new RectF();
    /**
     * 音量条范围
     */
    public final RectF rectVolume = new RectF();
    /**
     * wave位置
     */
    public RectF rectWave = new RectF();
    /**
     * 波纹集合
     */
    public final ArrayList waves = new ArrayList();
    /**
     * 波纹数量
     */
    public int waveCount = 5;

    /**
     * Read from STREAM_MUSIC in onAttachedToWindow; it divides both the volume fill width and the
     * drag-to-volume mapping.
     */
    public int maxVolume;
    public int currentVolume;

    /**
     * Set on ACTION_DOWN from the rectangle the touch hit, and cleared on ACTION_UP or
     * ACTION_CANCEL; while either is true, onTouchEvent consumes the event.
     */
    public boolean draggingProgress;
    public boolean draggingVolume;
    /**
     * Baseline y for both time labels.
     */
    public float topTextTime;
    public float heightOutput;
    public float topOutput;
    public Drawable dVolumeDown;
    public Drawable dVolumeUp;
    public final ValueAnimator animator2;

    public VolumeProgressView(Context context) {
        super(context);
        // The service is obtained once here, and a missing audio service ends construction with a
        // NullPointerException.
        Object systemService = context.getSystemService(Context.AUDIO_SERVICE);

        if (systemService == null) {
            throw new NullPointerException("null cannot be cast to non-null type android.media.AudioManager");
        }

        this.audioManager = (AudioManager) systemService;
        // ofFloat with a single value animates toward 1.0 over 3000 ms and repeats forever, so it
        // runs until it is cancelled in setState or onDetachedFromWindow.
        this.animator2 = ValueAnimator.ofFloat(1.0F);
        Random random = new Random();
        this.animator2.setDuration(3000L);
        this.animator2.setRepeatCount(ValueAnimator.INFINITE);
        this.animator2.addUpdateListener(new ViewAnimationUpdater(this, (byte) 7));
        ArrayList waveList = this.waves;
        // Six Bubble entries are added, each with a random amplitude in 0..99 and a direction of 0
        // or 1. drawContent draws one bar per entry, so the list size sets how many bars appear.
        Bubble bubble = new Bubble(random.nextInt(100), random.nextInt(2));
        waveList.add(bubble);
        ArrayList moreWaves = this.waves;
        Bubble nextBubble = new Bubble(random.nextInt(100), random.nextInt(2));
        moreWaves.add(nextBubble);
        moreWaves = this.waves;
        nextBubble = new Bubble(random.nextInt(100), random.nextInt(2));
        moreWaves.add(nextBubble);
        moreWaves = this.waves;
        nextBubble = new Bubble(random.nextInt(100), random.nextInt(2));
        moreWaves.add(nextBubble);
        moreWaves = this.waves;
        nextBubble = new Bubble(random.nextInt(100), random.nextInt(2));
        moreWaves.add(nextBubble);
        moreWaves = this.waves;
        nextBubble = new Bubble(random.nextInt(100), random.nextInt(2));
        moreWaves.add(nextBubble);
    }


    @Override
    public void drawContent(Canvas canvas) {
        Drawable drawable = this.getDPre();
        if (drawable != null) {
            drawable.draw(canvas);
        }

        if (this.dVolumeDown != null) {
            drawable = this.dVolumeDown;
            drawable.draw(canvas);
        }

        if (this.dVolumeUp != null) {
            drawable = this.dVolumeUp;
            drawable.draw(canvas);
        }

        Paint paint = GradientPaths.strokePaint;
        paint.setShader(null);
        paint.setColor(-1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAlpha(40);
        // Sizes are given against a base of 1008 and scaled by getSizeIn(); for example, 22 * 504
        // / 1008 gives an 11 px stroke when getSizeIn() is 504.
        paint.setStrokeWidth(22.0F * this.getSizeIn() / 1008.0F);
        float startX = this.rectProgress.left;
        float startY = this.rectProgress.centerY();
        float endX = this.rectProgress.right;
        float endY = this.rectProgress.centerY();
        // Both tracks are drawn first at alpha 40 along their rectangle's vertical centre, and
        // then the filled parts are drawn over them at alpha 219 with the same paint.
        canvas.drawLine(startX, startY, endX, endY, paint);
        startX = this.rectVolume.left;
        startY = this.rectVolume.centerY();
        endX = this.rectVolume.right;
        endY = this.rectVolume.centerY();
        canvas.drawLine(startX, startY, endX, endY, paint);
        paint.setAlpha(219);
        startX = this.rectVolume.left;
        startY = this.rectVolume.centerY();
        float baseX = this.rectVolume.left;
        float span = this.rectVolume.width();
        int volume = this.currentVolume;
        endX = (float) this.maxVolume;
        endY = this.rectVolume.centerY();
        // The volume fill ends at left + width * currentVolume / maxVolume; for example, width 300
        // with volume 5 of 15 ends 100 px from the left.
        canvas.drawLine(startX, startY, baseX + span * (float) volume / endX, endY, paint);
        String remainStr;
        if (this.getItemMusic() != null) {
            startX = this.rectProgress.left;
            startY = this.rectProgress.centerY();
            endX = this.rectProgress.left;
            baseX = this.rectProgress.width();
            span = (float) this.getProgress();
            float maxTime = (float) this.getMaxTime();
            endY = this.rectProgress.centerY();
            // The track uses the same mapping, left + width * progress / maxTime, and is drawn
            // only when a music item is present.
            canvas.drawLine(startX, startY, endX + baseX * span / maxTime, endY, paint);
        }

        if (this.getItemMusic() != null) {
            // Without a music item both labels show dash placeholders instead of formatted times;
            // the remaining time is maxTime minus progress.
            remainStr = DateFormatter.formatDuration(true, this.getMaxTime() - this.getProgress());
        } else {
            remainStr = "--:--";
        }

        String progressStr;
        if (this.getItemMusic() != null) {
            progressStr = DateFormatter.formatDuration(false, this.getProgress());
        } else {
            progressStr = "-:--";
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(GradientPaths.widthA * 0.13F);
        paint.setTextAlign(Paint.Align.RIGHT);
        // Remaining time is right-aligned at 928 of 1008 and elapsed time is left-aligned at 78 of
        // 1008, both shifted by GradientPaths.sizeK.
        startX = GradientPaths.sizeK + 928.0F * this.getSizeIn() / 1008.0F;
        canvas.drawText(remainStr, startX, this.topTextTime, paint);
        paint.setTextAlign(Paint.Align.LEFT);
        startX = GradientPaths.sizeK + 78.0F * this.getSizeIn() / 1008.0F;
        canvas.drawText(progressStr, startX, this.topTextTime, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(7.0F * this.getSizeIn() / 1008.0F);
        paint.setAlpha(150);
        ArrayList waveList = this.waves;
        int size = waveList.size();

        for (int i = 0; i < size; i++) {
            float startYOffset;
            if (this.playing) {
                // While playing, each bar's half height is rectWave.height() * amplitude / 200, so
                // amplitude 100 spans the full rectangle height. When not playing, every bar is a
                // fixed 2 px tall.
                startYOffset = this.rectWave.height() * ((Bubble) waveList.get(i)).amplitude / 200.0F;
            } else {
                startYOffset = 1.0F;
            }

            startX = this.rectWave.left;
            // Bars step 11 / 1008 of getSizeIn() to the right per index, starting at
            // rectWave.left.
            endX = this.getSizeIn() * i * 11.0F / 1008.0F + startX;
            startY = this.rectWave.centerY();
            span = this.rectWave.centerY();
            // strokePaint is the same object as paint above, so the alpha 150 and width 7 settings
            // apply to these bars.
            canvas.drawLine(endX, startY - startYOffset, endX, span + startYOffset, GradientPaths.strokePaint);
        }

        super.drawContent(canvas);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here keeps the infinitely repeating animator from running after the view
        // leaves the window.
        if (this.animator2.isRunning()) {
            this.animator2.cancel();
        }

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Cancel followed by start restarts the animation from the beginning when playing. The
        // stream volume is re-read on every attach, so changes made elsewhere show up.
        if (this.animator2.isRunning()) {
            this.animator2.cancel();
        }

        if (this.playing) {
            this.animator2.start();
        }

        maxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        this.currentVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        this.invalidate();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            throw new NullPointerException("null cannot be cast to non-null type android.view.MotionEvent");
        } else {
            // When getStatus() equals 1, no touch state changes here. The event then passes to the
            // superclass unless a drag flag from earlier is still set.
            if (this.getStatus() != 1) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    this.draggingProgress = this.rectProgress.contains(event.getX(), event.getY());
                    this.draggingVolume = this.rectVolume.contains(event.getX(), event.getY());
                    // A touch inside either bar starts a drag, which switches off page updates and
                    // animation. Page updates are turned back on at ACTION_UP or ACTION_CANCEL.
                    this.setChangeProgress(this.draggingProgress || this.draggingVolume);
                    if (this.changeProgress) {
                        PageResult pageResult = this.getPageResult();
                        if (pageResult != null) {
                            pageResult.setUpdatesEnabled(false);
                        }

                        this.setEnableAnim(false);
                    }
                } else {
                    if (event.getAction() != MotionEvent.ACTION_UP) {
                        if (event.getAction() != MotionEvent.ACTION_CANCEL) {
                            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                                float offset;
                                // If the touch began inside both rectangles, the progress drag
                                // wins because it is tested first.
                                if (this.draggingProgress) {
                                    offset = event.getX() - this.rectProgress.left;
                                    if (offset < 0.0F) {
                                        offset = 0.0F;
                                    } else if (offset > this.rectProgress.width()) {
                                        offset = this.rectProgress.width();
                                    }

                                    // The clamped x maps linearly to time; for example, width 400,
                                    // offset 100 and maxTime 200000 give progress 50000.
                                    this.setProgress((long) ((offset * (float) this.getMaxTime()) / this.rectProgress.width()));
                                    this.invalidate();
                                } else if (this.draggingVolume) {
                                    offset = event.getX() - this.rectVolume.left;
                                    if (offset < 0.0F) {
                                        offset = 0.0F;
                                    } else if (offset > this.rectVolume.width()) {
                                        offset = this.rectVolume.width();
                                    }

                                    // The result is truncated to int, so width 300, offset 150 and
                                    // maxVolume 15 give 7 rather than 7.5.
                                    this.currentVolume = (int) (offset * this.maxVolume / this.rectVolume.width());

                                    PageResult pageResult = this.getPageResult();
                                    if (pageResult != null) {
                                        // The new volume is passed to the PageResult with the
                                        // fixed arguments 1 and 0; this class does not set the
                                        // stream volume itself.
                                        pageResult.onProgressChanged(currentVolume, 1, 0);
                                    }

                                    this.invalidate();
                                }
                            }
                        } else if (this.changeProgress) {
                            // ACTION_CANCEL ends a drag exactly as ACTION_UP does below: updates
                            // resume, a progress drag seeks the player to the dragged position,
                            // and both flags clear.
                            this.setChangeProgress(false);
                            PageResult pageResult = this.getPageResult();
                            if (pageResult != null) {
                                pageResult.setUpdatesEnabled(true);
                            }

                            if (this.draggingProgress) {
                                pageResult = this.getPageResult();
                                if (pageResult != null) {
                                    pageResult.seekTo(this.getProgress());
                                }
                            }

                            this.draggingProgress = false;
                            this.draggingVolume = false;
                        }
                    } else if (this.changeProgress) {
                        this.setChangeProgress(false);
                        PageResult pageResult = this.getPageResult();
                        if (pageResult != null) {
                            pageResult.setUpdatesEnabled(true);
                        }

                        if (this.draggingProgress) {
                            pageResult = this.getPageResult();
                            if (pageResult != null) {
                                // Seeking happens only on release, so moves update the drawn
                                // position without seeking each time.
                                pageResult.seekTo(this.getProgress());
                            }
                        }

                        this.draggingProgress = false;
                        this.draggingVolume = false;
                    }
                }
            }

            // After a drag the flags are cleared before this check, so the releasing event goes to
            // the superclass.
            return !this.draggingVolume && !this.draggingProgress ? super.onTouchEvent(event) : true;
        }
    }

    @Override
    public void setState(boolean state) {
        super.setState(state);
        // Starting needs both attachment and a true state. Any other combination gives each Bubble
        // a new random amplitude and direction and stops the animator, so the next start draws a
        // new pattern.
        if (this.isAttachedToWindow() && state) {
            if (!this.animator2.isRunning()) {
                this.animator2.start();
            }
        } else {
            Iterable waveItems = (Iterable) this.waves;
            Iterator iterator = waveItems.iterator();

            while (iterator.hasNext()) {
                Bubble bubble = (Bubble) iterator.next();
                Random random = new Random();
                bubble.amplitude = random.nextInt(100);
                bubble.direction = random.nextInt(2);
            }

            if (this.animator2.isRunning()) {
                this.animator2.cancel();
            }
        }

    }
}
