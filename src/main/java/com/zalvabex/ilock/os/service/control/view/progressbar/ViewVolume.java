/*
 * Draws a volume icon on top of the content drawn by ArcView and keeps the view's progress at the
 * current stream volume as a percentage. The constructor builds four icon paths from path data,
 * moves each to the origin and scales them all by one shared factor. drawContent then picks one
 * path by progress and fills it, centered horizontally near the bottom of the view. updateVolume
 * reads the stream chosen by the item mode's style from AudioManager, and it runs when the view
 * attaches to a window and when the mode changes.
 */
package com.zalvabex.ilock.os.service.control.view.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.media.AudioManager;
import android.os.Build;
import android.util.AttributeSet;

import androidx.core.graphics.PathParser;

import com.zalvabex.ilock.os.item.ItemMode;

import unnamed.ArcView;
import unnamed.GradientPaths;

public final class ViewVolume extends ArcView {
    /**
     * Resolved once in the constructor from the context's audio service and used for every volume
     * read.
     */
    public final AudioManager audioManager;
    /**
     * Scratch rectangle reused by every computeBounds call in the constructor and in drawContent,
     * so its value means something only right after the call that filled it.
     */
    public final RectF bounds = new RectF();
    /**
     * The four icon paths are built and transformed once in the constructor and are only read
     * afterwards, by drawContent.
     */
    public final Path highPath;
    public final Path lowPath;
    public final Path mediumPath;
    public final Path mutedPath;

    public ViewVolume(Context context) {
        // Flag 6 includes bit 2, so the attribute set passed down is null.
        this(context, null, 6);
    }

    public ViewVolume(Context context, AttributeSet attributeSet) {
        // Flag 4 lacks bit 2, so the given attribute set is kept, because bit 2 is the only bit
        // the three-argument constructor tests.
        this(context, attributeSet, 4);
    }

    public ViewVolume(Context context, AttributeSet attributeSet, int i) {
        super(context, (i & 2) != 0 ? null : attributeSet);
        Object systemService = context.getSystemService(Context.AUDIO_SERVICE);
        // getClass throws NullPointerException when the audio service is null, so construction
        // fails before the cast.
        systemService.getClass();
        this.audioManager = (AudioManager) systemService;
        Path path = new Path();
        // Each icon is built from several subpaths appended into one Path, so a single drawPath
        // call renders the whole icon.
        path.addPath(PathParser.createPathFromPathData("M72.98 89.4c-0.77 2.33-2.9 3.89-5.6 3.89-2.34 0-4.26-0.94-6.56-3.13L41.6 72.01c-0.3-0.26-0.65-0.37-1.07-0.37H27.52c-6.7 0-10.36-3.72-10.36-10.85V43.75c0-3.32 0.8-5.91 2.36-7.72L72.98 89.4Zm0.31-72.11v46.13L42.01 32.15l18.8-17.61c2.52-2.4 4.2-3.36 6.49-3.36 3.5 0 6 2.72 6 6.11Z"));
        path.addPath(PathParser.createPathFromPathData("M89.31 97.73c1.43 1.42 3.75 1.43 5.17 0 1.37-1.45 1.42-3.74 0-5.16L14.2 12.33c-1.43-1.42-3.8-1.42-5.22 0-1.38 1.38-1.38 3.8 0 5.17l80.33 80.23Z"));
        this.mutedPath = path;
        Path path2 = new Path();
        path2.addPath(PathParser.createPathFromPathData("M72.47 61.41c1.9 1.26 4.45 0.84 5.85-1.17 3.7-4.93 5.9-11.93 5.9-19.19 0-7.25-2.2-14.22-5.9-19.2-1.4-2-3.95-2.46-5.85-1.16-2.24 1.47-2.63 4.17-0.89 6.73 2.54 3.61 3.98 8.51 3.98 13.63 0 5.12-1.48 9.98-3.98 13.63-1.7 2.6-1.35 5.23 0.9 6.73Z"));
        path2.addPath(PathParser.createPathFromPathData("M50.21 82.15c3.43 0 5.92-2.49 5.92-5.88V6.16c0-3.4-2.49-6.11-6-6.11-2.33 0-4 0.96-6.47 3.35L24.4 21.38c-0.26 0.26-0.64 0.4-1.05 0.4h-13C3.63 21.78 0 25.53 0 32.62v17.04C0 56.78 3.63 60.5 10.36 60.5h12.99c0.42 0 0.79 0.11 1.05 0.37l19.26 18.160c2.26 2.18 4.18 3.12 6.55 3.12Z".replace("18.160c", "18.16c")));
        this.lowPath = path2;
        Path path3 = new Path();
        path3.addPath(PathParser.createPathFromPathData("M90.81 73.68c2.07 1.32 4.6 0.81 6.04-1.27 5.97-8.44 9.44-19.74 9.44-31.36 0-11.62-3.43-22.99-9.44-31.36-1.43-2.08-3.97-2.58-6.04-1.27-2.16 1.36-2.47 4.050-0.88 6.43 4.89 7.12 7.7 16.5 7.7 26.2s-2.89 19-7.7 26.2c-1.55 2.38-1.28 5.07 0.88 6.43Z".replace("4.050-", "4.05-")));
        path3.addPath(PathParser.createPathFromPathData("M72.51 61.41c1.9 1.26 4.45 0.84 5.85-1.17 3.7-4.93 5.9-11.93 5.9-19.19 0-7.25-2.2-14.22-5.9-19.2-1.4-2-3.96-2.46-5.85-1.16-2.24 1.47-2.64 4.17-0.88 6.73 2.53 3.61 3.97 8.51 3.97 13.63 0 5.12-1.48 9.98-3.97 13.63-1.72 2.6-1.36 5.23 0.88 6.73Z"));
        path3.addPath(PathParser.createPathFromPathData("M50.21 82.15c3.43 0 5.92-2.49 5.92-5.88V6.16c0-3.4-2.49-6.11-6-6.11-2.33 0-3.96 1-6.47 3.35L24.4 21.38c-0.26 0.26-0.64 0.4-1.05 0.4h-13C3.63 21.78 0 25.53 0 32.62v17.04C0 56.78 3.63 60.5 10.36 60.5h12.99c0.42 0 0.79 0.11 1.05 0.37l19.26 18.16c2.26 2.18 4.18 3.12 6.55 3.12Z"));
        this.mediumPath = path3;
        Path path4 = new Path();
        path4.addPath(PathParser.createPathFromPathData("M109.26 90.76c1.98 1.33 4.66 0.75 6.08-1.44 8.1-12.07 12.93-27.1 12.93-43.58 0-16.5-4.95-31.48-12.93-43.58-1.42-2.23-4.1-2.77-6.08-1.44-2.17 1.39-2.47 4.05-0.98 6.41 7.03 10.69 11.4 23.95 11.4 38.6 0 14.63-4.37 27.97-11.4 38.62-1.5 2.36-1.19 5.01 0.98 6.41Z"));
        path4.addPath(PathParser.createPathFromPathData("M90.81 78.34c2.07 1.31 4.6 0.81 6.04-1.27 5.97-8.44 9.44-19.74 9.44-31.36 0-11.62-3.43-22.99-9.44-31.36-1.43-2.08-3.97-2.58-6.04-1.27-2.16 1.36-2.47 4.05-0.88 6.43 4.89 7.12 7.7 16.5 7.7 26.2s-2.89 19-7.7 26.2c-1.55 2.38-1.28 5.07 0.88 6.43Z"));
        path4.addPath(PathParser.createPathFromPathData("M72.47 66.07c1.9 1.26 4.45 0.84 5.85-1.18 3.7-4.92 5.9-11.92 5.9-19.18 0-7.25-2.2-14.22-5.9-19.2-1.4-2-3.95-2.46-5.85-1.16-2.24 1.47-2.63 4.17-0.89 6.73 2.54 3.6 3.98 8.51 3.98 13.63 0 5.12-1.48 9.98-3.98 13.63-1.7 2.6-1.35 5.23 0.9 6.73Z"));
        path4.addPath(PathParser.createPathFromPathData("M50.21 86.81c3.43 0 5.92-2.49 5.92-5.88V10.81c0-3.38-2.49-6.1-6-6.1-2.33 0-4 0.95-6.47 3.35L24.4 26.04c-0.26 0.26-0.64 0.4-1.05 0.4h-13C3.63 26.44 0 30.19 0 37.27v17.05c0 7.12 3.63 10.84 10.36 10.84h12.99c0.42 0 0.79 0.11 1.05 0.37L43.66 83.7c2.26 2.18 4.18 3.12 6.55 3.12Z"));
        this.highPath = path4;
        // The target icon width is 29 percent of GradientPaths.widthA; for example, a widthA of
        // 100 gives 29.
        float width = GradientPaths.widthA * 0.29f;
        path.computeBounds(this.bounds, true);
        // When the muted path has zero width, no transform is applied and all four paths keep
        // their raw coordinates.
        if (this.bounds.width() > 0.0f) {
            // All icons share the scale that fits the muted icon to the target width
            float width2 = width / this.bounds.width();
            Matrix matrix = new Matrix();
            // Translating by the path's own top-left corner before scaling puts its bounding box
            // at the origin. With a muted width of 58 and a target of 29, the factor is 0.5, so a
            // path 80 units wide ends up 40 wide.
            matrix.postTranslate(-this.bounds.left, -this.bounds.top);
            matrix.postScale(width2, width2);
            path.transform(matrix);
            // Bounds are recomputed for each path because each icon has its own offset, while the
            // scale factor comes only from the muted path.
            path2.computeBounds(this.bounds, true);
            Matrix matrix2 = new Matrix();
            matrix2.postTranslate(-this.bounds.left, -this.bounds.top);
            matrix2.postScale(width2, width2);
            path2.transform(matrix2);
            path3.computeBounds(this.bounds, true);
            Matrix matrix3 = new Matrix();
            matrix3.postTranslate(-this.bounds.left, -this.bounds.top);
            matrix3.postScale(width2, width2);
            path3.transform(matrix3);
            path4.computeBounds(this.bounds, true);
            Matrix matrix4 = new Matrix();
            matrix4.postTranslate(-this.bounds.left, -this.bounds.top);
            matrix4.postScale(width2, width2);
            path4.transform(matrix4);
        }
    }

    @Override
    public final void drawContent(Canvas canvas) {
        super.drawContent(canvas);
        // Progress 0 selects mutedPath, below 30 selects lowPath, below 70 selects mediumPath, and
        // anything higher selects highPath. For example, 46.7 selects mediumPath.
        Path progress = getProgress() == 0.0f ? this.mutedPath : getProgress() < 30.0f ? this.lowPath : getProgress() < 70.0f ? this.mediumPath : this.highPath;
        // Recomputed because the shared rectangle may still hold the bounds of a different path.
        progress.computeBounds(this.bounds, true);
        // Centers the icon horizontally and puts its bottom edge at 79 percent of the view height.
        // For a height of 200 and an icon height of 40, the top sits at 118.
        float fWidth = (getWidth() - this.bounds.width()) / 2.0f;
        float fHeight = (getHeight() * 0.79f) - this.bounds.height();
        // Restoring in finally keeps the translation from leaking into later drawing on this
        // canvas, even if drawing throws.
        int iSave = canvas.save();
        canvas.translate(fWidth, fHeight);
        try {
            Paint paint = GradientPaths.strokePaint;
            Paint.Style style = Paint.Style.FILL;
            // The paint is a static field of GradientPaths, so its shader is cleared and its style
            // set to fill on every draw. A leftover shader would paint instead of the color.
            paint.setShader(null);
            paint.setStyle(style);
            // Below 19 percent the icon uses -1, which is opaque white; from 19 upward it uses the
            // other fixed color.
            paint.setColor(getProgress() < 19.0f ? -1 : -16727832);
            canvas.drawPath(progress, paint);
        } finally {
            canvas.restoreToCount(iSave);
        }
    }

    @Override
    public final void onModeChanged(ItemMode iItemMode) {
        // A new mode can change the style and therefore the stream, so the volume is read again
        // with false passed to setProgress.
        updateVolume(false);
    }

    /**
     * Picks the audio stream from the mode's style, with the music stream as the default, and
     * converts the volume to a percentage of its maximum; a volume of 7 out of 15 gives about 46.7.
     */
    public final void updateVolume(boolean z) {
        int streamVolume;
        ItemMode itemMode = getItemMode();
        // With no item mode, nothing is read and the progress keeps its previous value.
        if (itemMode != null) {
            switch (itemMode.getStyle()) {
                case 1:
                    setRealMax(this.audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL));
                    streamVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
                    break;
                case 2:
                    setRealMax(this.audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM));
                    streamVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
                    break;
                case 3:
                    setRealMax(this.audioManager.getStreamMaxVolume(AudioManager.STREAM_RING));
                    streamVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_RING);
                    break;
                case 4:
                    setRealMax(this.audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM));
                    streamVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
                    break;
                case 5:
                    setRealMax(this.audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION));
                    streamVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
                    break;
                case 6:
                    setRealMax(this.audioManager.getStreamMaxVolume(AudioManager.STREAM_DTMF));
                    streamVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_DTMF);
                    break;
                case 7:
                    // The accessibility stream is read only on API 26 and above; below that,
                    // progress uses the previous real max with a raw volume of 100.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        setRealMax(this.audioManager.getStreamMaxVolume(AudioManager.STREAM_ACCESSIBILITY));
                        streamVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_ACCESSIBILITY);
                        break;
                    } else {
                        streamVolume = 100;
                        break;
                    }
                default:
                    setRealMax(this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
                    streamVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    break;
            }
            // Progress is the raw volume times 100 divided by the real max, and z is passed to
            // setProgress unchanged.
            setProgress((streamVolume * 100.0f) / getRealMax(), z);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reads the volume on attach so the view shows the current value once it is in a window.
        updateVolume(false);
    }
}
