/*
 * Abstract base for a music-player widget that draws the current track, playback controls, output
 * icon and album art on a canvas, and turns taps into player actions. updateItem stores a
 * MusicItem, picks the output drawable and measures the title and artist widths against drawRect.
 * It starts the looping animator only when a text is too wide, and onAttachedToWindow and
 * onDetachedFromWindow start and cancel that same animator. drawContent reads those fields plus
 * titleOffset and artistOffset, all painted through the shared GradientPaths.strokePaint.
 * onTouchEvent records the down position that handleClick later tests against the control bounds
 * in a fixed order, while onModeChanged refreshes track, play state and progress from GlobalState.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.item.ItemMode;

import java.util.LinkedHashMap;

public abstract class ItemView extends BaseItemView {

    /**
     * Output-device icon that updateItem picks from the track's outputType; it is null when no
     * track is set, and drawContent then skips it.
     */
    public Drawable dOutput;
    public MusicItem itemMusic;

    public final Drawable playIcon;
    public final Drawable pauseIcon;
    public final Drawable preIcon;
    public final Drawable nextIcon;

    /**
     * True while playback runs; drawContent then shows pauseIcon in place of playIcon.
     */
    public boolean playing;

    /**
     * Playback position; onModeChanged overwrites it from GlobalState unless changeProgress is
     * set.
     */
    public long progress;
    /**
     * Track length copied from the MusicItem's duration, or 1 when updateItem gets no track.
     */
    public long maxTime;

    /**
     * iconRect is the album-art area; audioRect is the output-device area, drawn as a circle when
     * square and as a pill otherwise.
     */
    public final RectF iconRect;
    public final RectF audioRect;

    /**
     * Clip outline for the album art; the bitmap is painted only inside it.
     */
    public final Path pathBm;
    /**
     * Position of the last ACTION_DOWN, truncated to int view coordinates; handleClick hit-tests
     * this point.
     */
    public int touchX;
    public int touchY;

    public float sizeIn;
    public float sizeTitle;
    public float sizeAlbum;
    public float sizeEmpty;
    public float raIcon;
    public float yTitle;
    public float yAlbum;
    public float yEmpty;

    /**
     * Measured text extents of the title and artist; if either is wider than drawRect, the marquee
     * animator runs.
     */
    public final Rect titleBounds;
    public final Rect artistBounds;
    public int titleScrollX;
    public int artistScrollX;
    /**
     * Horizontal scroll in pixels, subtracted from drawRect.left when the title or artist is
     * drawn; updateItem resets both to 0.
     */
    public float titleOffset;
    public float artistOffset;

    public float scale;
    public float density;

    /**
     * Clip and text area for the title and artist; its left edge is also where the "not playing"
     * text starts.
     */
    public final Rect drawRect;
    public final String notPlayingText;
    public final ValueAnimator animator;
    /**
     * While true, onModeChanged leaves progress alone, so a value being set by a drag is not
     * replaced by the global playback position.
     */
    public boolean changeProgress;


    /**
     * Loads the four control drawables; drawing and hit-testing null-check each one. It also
     * builds a 4-second, infinitely repeating animator whose updates go to ViewAnimationUpdater,
     * but does not start it here.
     */
    public ItemView(Context context) {
        super(context,null);
        this.playIcon = context.getDrawable(R.drawable.ic_new_play);
        this.pauseIcon = context.getDrawable(R.drawable.ic_new_pause);
        this.preIcon = context.getDrawable(R.drawable.ic_new_pre);
        this.nextIcon = context.getDrawable(R.drawable.ic_new_next);
        this.iconRect = new RectF();
        this.audioRect = new RectF();
        this.pathBm = new Path();
        this.titleBounds = new Rect();
        this.artistBounds = new Rect();
        this.drawRect = new Rect();
        // scale and density share one value, widthA / 140; for example, a widthA of 280 gives 2.0.
        this.scale = this.density = GradientPaths.widthA / 140.0f;
        String string = context.getString(R.string.not_playing);
        this.notPlayingText = string;
        ValueAnimator animatorValue = ValueAnimator.ofFloat(1.0f);
        animatorValue.setDuration(4000L);
        animatorValue.setRepeatCount(ValueAnimator.INFINITE);
        animatorValue.addUpdateListener(new ViewAnimationUpdater(ItemView.this, (byte) 1));
        this.animator = animatorValue;
        setOnClickListener(new ClickListener2(ItemView.this, (byte) 2));
    }

    @Override
    public void drawContent(Canvas canvas) {
        // The next icon is painted first, so everything later draws over it.
        Drawable drawable = this.nextIcon;
        if (drawable != null) {
            drawable.draw(canvas);
        }
        // The paint is a shared static, so each property used is set before drawing: no shader,
        // left-aligned, fill, color -1 (opaque white) at alpha 35 of 255 for the output backdrop.
        Paint strokePaint = GradientPaths.strokePaint;
        strokePaint.setShader(null);
        strokePaint.setTextAlign(Paint.Align.LEFT);
        strokePaint.setColor(-1);
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setColor(-1);
        strokePaint.setAlpha(35);
        RectF rectF = this.audioRect;
        // A square rect becomes a circle. Otherwise the corner radius is half the height, giving
        // rounded ends; for example, a 60×30 rect gets a radius of 15.
        if (rectF.width() == rectF.height()) {
            canvas.drawOval(rectF, strokePaint);
        } else {
            canvas.drawRoundRect(rectF, rectF.height() / 2.0f, rectF.height() / 2.0f, strokePaint);
        }
        strokePaint.setAlpha(255);
        MusicItem music = this.itemMusic;
        Drawable drawable2 = this.playIcon;
        Rect rect = this.drawRect;
        RectF rectF2 = this.iconRect;
        // With no track, the play icon, a faint art placeholder and the "not playing" text at
        // alpha 70 are drawn.
        if (music == null) {
            if (drawable2 != null) {
                drawable2.draw(canvas);
            }
            strokePaint.setAlpha(35);
            float f = this.raIcon;
            canvas.drawRoundRect(rectF2, f, f, strokePaint);
            // Text size scales with widthA; for example, a sizeEmpty of 0.1 with a widthA of 280
            // gives 28 px.
            strokePaint.setTextSize(GradientPaths.widthA * this.sizeEmpty);
            LinkedHashMap linkedHashMap = FontLoader.fontCache;
            Context context = getContext();
            strokePaint.setTypeface(FontLoader.loadTypeface(context));
            strokePaint.setAlpha(70);
            float f2 = rect.left;
            float f3 = this.yEmpty;
            canvas.drawText(this.notPlayingText, f2, f3, strokePaint);
        } else {
            // The clip keeps scrolled text inside drawRect, and the finally block restores the
            // save count even if drawing throws.
            int save = canvas.save();
            canvas.clipRect(rect);
            try {
                // Text is drawn at x 0 in a space shifted by rect.left - titleOffset. For example,
                // with a left of 20, titleOffset 5 and artistOffset 12, the title starts at 15;
                // the artist translate adds 5 - 12, giving 8, which is 20 - 12.
                canvas.translate(rect.left - this.titleOffset, 0.0f);
                MusicItem musicItem = this.itemMusic;
                if (musicItem != null) {
                    String str = musicItem.title;
                    if (str != null) {
                        strokePaint.setTextSize(GradientPaths.widthA * this.sizeTitle);
                        LinkedHashMap linkedHashMap2 = FontLoader.fontCache;
                        Context context2 = getContext();
                        strokePaint.setTypeface(FontLoader.loadTypeface(context2));
                        canvas.drawText(str, 0.0f, this.yTitle, strokePaint);
                    }
                }
                MusicItem musicItem2 = this.itemMusic;
                if (musicItem2 != null) {
                    String str2 = musicItem2.artist;
                    if (str2 != null) {
                        strokePaint.setAlpha(120);
                        strokePaint.setTextSize(GradientPaths.widthA * this.sizeAlbum);
                        LinkedHashMap linkedHashMap3 = FontLoader.fontCache;
                        Context context3 = getContext();
                        strokePaint.setTypeface(FontLoader.loadAltTypeface(context3));
                        // The artist line scrolls with its own offset, independent of the title
                        canvas.translate(this.titleOffset - this.artistOffset, 0.0f);
                        canvas.drawText(str2, 0.0f, this.yAlbum, strokePaint);
                    }
                }
            } finally {
                canvas.restoreToCount(save);
            }
            // Play or pause is drawn after the restore, so it is neither clipped to drawRect nor
            // shifted by the scroll.
            if (this.playing) {
                Drawable drawable3 = this.pauseIcon;
                if (drawable3 != null) {
                    drawable3.draw(canvas);
                }
            } else if (drawable2 != null) {
                drawable2.draw(canvas);
            }
            MusicItem musicItem3 = this.itemMusic;
            // The bitmap is scaled to fill iconRect (a null source means the whole bitmap) and
            // clipped by pathBm at full alpha.
            Bitmap bitmap = musicItem3 != null ? musicItem3.albumArt : null;
            if (bitmap != null) {
                strokePaint.setAlpha(255);
                int save2 = canvas.save();
                canvas.clipPath(this.pathBm);
                try {
                    // Bitmap filtering is on for smooth scaling; restoring antialias afterwards
                    // also drops any other flags the paint held.
                    strokePaint.setFlags(Paint.FILTER_BITMAP_FLAG);
                    MusicItem musicItem4 = this.itemMusic;
                    Bitmap bitmap2 = musicItem4 != null ? musicItem4.albumArt : null;
                    canvas.drawBitmap(bitmap2, null, rectF2, strokePaint);
                    strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
                } finally {
                    canvas.restoreToCount(save2);
                }
            } else {
                // This placeholder uses whatever alpha the paint still holds: 120 when an artist
                // was drawn, 255 otherwise, because restoring the canvas does not reset the paint.
                float f4 = this.raIcon;
                canvas.drawRoundRect(rectF2, f4, f4, strokePaint);
            }
        }
        // The output icon is drawn last, over the audioRect backdrop.
        Drawable drawable4 = this.dOutput;
        if (drawable4 != null) {
            drawable4.draw(canvas);
        }
        // The shared paint is left holding the alternate typeface when drawing ends.
        LinkedHashMap linkedHashMap4 = FontLoader.fontCache;
        Context context4 = getContext();
        strokePaint.setTypeface(FontLoader.loadAltTypeface(context4));
    }

    public final Drawable getDOutput() {
        return this.dOutput;
    }

    public final Drawable getDPNex() {
        return this.nextIcon;
    }

    public final Drawable getDPause() {
        return this.pauseIcon;
    }

    public final Drawable getDPlay() {
        return this.playIcon;
    }

    public final Drawable getDPre() {
        return this.preIcon;
    }

    public final MusicItem getItemMusic() {
        return this.itemMusic;
    }

    public final long getMaxTime() {
        return this.maxTime;
    }

    public final Path getPathBm() {
        return this.pathBm;
    }

    public final long getProgress() {
        return this.progress;
    }

    public final float getRaIcon() {
        return this.raIcon;
    }

    public final RectF getRectAudio() {
        return this.audioRect;
    }

    public final Rect getRectDraw() {
        return this.drawRect;
    }

    public final RectF getRectIcon() {
        return this.iconRect;
    }

    public final float getSizeAlbum() {
        return this.sizeAlbum;
    }

    public final float getSizeEmpty() {
        return this.sizeEmpty;
    }

    public final float getSizeIn() {
        return this.sizeIn;
    }

    public final float getSizeTitle() {
        return this.sizeTitle;
    }

    public final int getTouchY() {
        return this.touchY;
    }

    public final float getYAlbum() {
        return this.yAlbum;
    }

    public final float getYEmpty() {
        return this.yEmpty;
    }

    public final float getYTitle() {
        return this.yTitle;
    }

    /**
     * Unboxes GlobalState.isPlaying and playbackPosition, so both must hold non-null values here;
     * nowPlayingInfo may be null, which updateItem treats as no track.
     */
    @Override
    public final void onModeChanged(ItemMode itemMode) {
        updateItem((MusicItem) GlobalState.nowPlayingInfo.getValue());
        setState((Boolean) GlobalState.isPlaying.getValue());
        long progress = ((Number) GlobalState.playbackPosition.getValue()).longValue();
        // Keep the user's value while the progress is being dragged
        if (!this.changeProgress) {
            this.progress = progress;
            invalidate();
        }
        super.onModeChanged(itemMode);
    }

    /**
     * In status 1, a long click is forwarded only when removing is set and both the mode and
     * PageResult exist. Otherwise, unless touch is disabled, the recorded down point is tested
     * against the previous, next and play icon bounds, then audioRect, and the first hit sends
     * action 1, 2, 0 or 7.
     */
    public void handleClick() {
        ItemMode itemMode;
        PageResult pageResult;
        if (getStatus() == 1) {
            if (this.removing && (itemMode = getItemMode()) != null && (pageResult = getPageResult()) != null) {
                pageResult.onItemLongClick(itemMode, this);
            }
        } else if (!this.disableTouch) {
            Drawable drawable = this.preIcon;
            if (drawable != null) {
                Rect bounds = drawable.getBounds();
                if (bounds != null && bounds.contains(this.touchX, this.touchY)) {
                    PageResult pageResult2 = getPageResult();
                    if (pageResult2 != null) {
                        pageResult2.onMusicAction(1);
                        // Returning even without a PageResult means a hit never falls through to
                        // later targets or to onItemClick.
                        return;
                    }
                    return;
                }
            }
            Drawable drawable2 = this.nextIcon;
            if (drawable2 != null) {
                Rect bounds2 = drawable2.getBounds();
                if (bounds2 != null && bounds2.contains(this.touchX, this.touchY)) {
                    PageResult pageResult3 = getPageResult();
                    if (pageResult3 != null) {
                        pageResult3.onMusicAction(2);
                        return;
                    }
                    return;
                }
            }
            // Only playIcon's bounds are checked, even while pauseIcon is shown.
            Drawable drawable3 = this.playIcon;
            if (drawable3 != null) {
                Rect bounds3 = drawable3.getBounds();
                if (bounds3 != null && bounds3.contains(this.touchX, this.touchY)) {
                    PageResult pageResult4 = getPageResult();
                    if (pageResult4 != null) {
                        pageResult4.onMusicAction(0);
                        return;
                    }
                    return;
                }
            }
            int i = this.touchX;
            int i2 = this.touchY;
            RectF rectF = this.audioRect;
            if (rectF.contains(i, i2)) {
                PageResult pageResult5 = getPageResult();
                if (pageResult5 != null) {
                    pageResult5.onMusicAction(7);
                    return;
                }
                return;
            }
            // A tap outside every control opens the item only when enableAnim is set and the
            // mode's style is not 5.
            if (this.enableAnim) {
                ItemMode itemMode2 = getItemMode();
                if (itemMode2 != null && itemMode2.getStyle() == 5) {
                    return;
                }
                PageResult pageResult6 = getPageResult();
                if (pageResult6 != null) {
                    pageResult6.onItemClick();
                }
            }
        }
    }

    /**
     * Stores the track and recomputes everything drawContent needs from it: the output icon and
     * its bounds, the text extents and reset scroll offsets. It then either redraws or starts the
     * marquee.
     */
    public void updateItem(MusicItem musicItem) {
        int audioRes;
        this.itemMusic = musicItem;
        ValueAnimator animatorLocal = this.animator;
        // Cancelling first makes the scroll restart from zero offsets for the new track.
        if (animatorLocal.isRunning()) {
            animatorLocal.cancel();
        }
        if (musicItem != null) {
            String str = musicItem.artist;
            String str2 = musicItem.title;
            this.maxTime = musicItem.duration;
            int i = musicItem.outputType;
            // Pick the icon of the current audio output
            if (i == 1) {
                audioRes = R.drawable.ic_output_tv_while;
            } else if (i == 2) {
                audioRes = R.drawable.ic_output_speaker_while;
            } else if (i != 3) {
                audioRes = R.drawable.ic_output_phone_while;
            } else {
                audioRes = R.drawable.ic_output_bluetooth_while;
            }
            this.dOutput = getContext().getDrawable(audioRes);
            RectF rectF = this.audioRect;
            float width = rectF.width();
            float height = rectF.height();
            Drawable drawable = this.dOutput;
            // A square area gets the full rect rounded outward. Otherwise the icon takes the
            // leftmost square of side height; for example, audioRect (10,0,70,30) gives bounds
            // (10,0,40,30).
            if (width == height) {
                if (drawable != null) {
                    Rect rect = new Rect();
                    rectF.roundOut(rect);
                    drawable.setBounds(rect);
                }
            } else if (drawable != null) {
                float f = rectF.left;
                drawable.setBounds((int) f, (int) rectF.top, (int) (rectF.height() + f), (int) rectF.bottom);
            }
            Rect rect2 = this.titleBounds;
            // The title is measured with the main typeface; a null title leaves empty bounds, so
            // it never triggers scrolling.
            if (str2 != null) {
                Paint strokePaint = GradientPaths.strokePaint;
                strokePaint.setTextSize(GradientPaths.widthA * this.sizeTitle);
                LinkedHashMap linkedHashMap = FontLoader.fontCache;
                Context context = getContext();
                strokePaint.setTypeface(FontLoader.loadTypeface(context));
                strokePaint.getTextBounds(str2, 0, str2.length(), rect2);
            } else {
                rect2.set(0, 0, 0, 0);
            }
            Rect rect3 = this.artistBounds;
            if (str != null) {
                Paint strokePaint2 = GradientPaths.strokePaint;
                // The artist is measured with the alternate typeface at sizeTitle.
                strokePaint2.setTextSize(GradientPaths.widthA * this.sizeTitle);
                LinkedHashMap linkedHashMap2 = FontLoader.fontCache;
                Context context2 = getContext();
                strokePaint2.setTypeface(FontLoader.loadAltTypeface(context2));
                strokePaint2.getTextBounds(str, 0, str.length(), rect3);
            } else {
                rect3.set(0, 0, 0, 0);
            }
            this.titleOffset = 0.0f;
            this.artistOffset = 0.0f;
            this.titleScrollX = 0;
            this.artistScrollX = 0;
            // Scroll only when a text overflows the draw area
            if (rect2.width() <= this.drawRect.width() && rect3.width() <= this.drawRect.width()) {
                invalidate();
            } else if (isAttachedToWindow()) {
                animatorLocal.start();
            }
        } else {
            // With no track there is no output icon, and because the animator was already
            // cancelled above, nothing scrolls.
            this.maxTime = 1L;
            this.dOutput = null;
            invalidate();
        }
    }

    /**
     * Restarts the animator from a cancelled state when the text bounds kept from the last
     * updateItem overflow drawRect.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ValueAnimator animatorLocal = this.animator;
        if (animatorLocal.isRunning()) {
            animatorLocal.cancel();
        }
        if (this.titleBounds.width() <= this.drawRect.width() && this.artistBounds.width() <= this.drawRect.width()) {
            return;
        }
        animatorLocal.start();
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelling on detach stops update callbacks once the view leaves the window.
        super.onDetachedFromWindow();
        ValueAnimator animatorLocal = this.animator;
        if (animatorLocal.isRunning()) {
            animatorLocal.cancel();
        }
    }

    /**
     * Only the down position is stored, so later moves do not change the point handleClick tests;
     * the event passes on to the superclass unchanged.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.touchX = (int) motionEvent.getX();
            this.touchY = (int) motionEvent.getY();
        }
        return super.onTouchEvent(motionEvent);
    }

    public final void setChangeProgress(boolean z) {
        this.changeProgress = z;
    }

    public final void setDOutput(Drawable drawable) {
        this.dOutput = drawable;
    }

    public final void setItemMusic(MusicItem musicItem) {
        this.itemMusic = musicItem;
    }

    public final void setMaxTime(long j) {
        this.maxTime = j;
    }

    /**
     * Unlike setState, this does not request a redraw.
     */
    public final void setPlaying(boolean z) {
        this.playing = z;
    }

    /**
     * No redraw is requested; onModeChanged calls invalidate itself after setting this field.
     */
    public final void setProgress(long j) {
        this.progress = j;
    }

    public final void setRaIcon(float f) {
        this.raIcon = f;
    }

    public final void setSizeAlbum(float f) {
        this.sizeAlbum = f;
    }

    public final void setSizeEmpty(float f) {
        this.sizeEmpty = f;
    }

    public final void setSizeIn(float f) {
        this.sizeIn = f;
    }

    public final void setSizeTitle(float f) {
        this.sizeTitle = f;
    }

    /**
     * Stores the play state and redraws, so the play or pause icon updates at once.
     */
    public void setState(boolean z) {
        this.playing = z;
        invalidate();
    }

    public final void setTouchY(int i) {
        this.touchY = i;
    }

    public final void setYAlbum(float f) {
        this.yAlbum = f;
    }

    public final void setYEmpty(float f) {
        this.yEmpty = f;
    }

    public final void setYTitle(float f) {
        this.yTitle = f;
    }
}
