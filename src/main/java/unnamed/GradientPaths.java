/*
 * Holds process-wide static drawing state: Path objects, a white round-cap stroke Paint, ten
 * gradient slots, sizing floats and flags, all public and mutable so any caller can change them.
 * createGradient builds a vertical gradient whose stops mirror around the middle and whose ends
 * are inset by sizeK, so sizeK should be set before calling it. fitPathToBox rescales a Path in
 * place so it is centred inside a padded box.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.core.graphics.PathParser;

/**
 * Shared paint, paths and gradients.
 */
public final class GradientPaths {
    public static final Path circlePath = new Path();
    public static final Path verticalPillPath = new Path();
    public static final Path horizontalPillPath = new Path();

    public static final Path squarePath = new Path(PathParser.createPathFromPathData(""));

    // Empty path
    public static final Path widePillPath = new Path();

    public static final Path wideRectPath = new Path(PathParser.createPathFromPathData(""));

    public static final Path largeSquarePath = new Path(PathParser.createPathFromPathData(""));

    public static final Path tallRectPath = new Path(PathParser.createPathFromPathData(""));

    public static final Path tallestRectPath = new Path(PathParser.createPathFromPathData(""));

    public static LinearGradient leftGradient;
    public static LinearGradient rightGradient;
    public static LinearGradient topGradient;
    public static LinearGradient bottomGradient;
    public static LinearGradient topLeftGradient;
    public static LinearGradient topRightGradient;
    public static LinearGradient bottomLeftGradient;
    public static LinearGradient bottomRightGradient;
    public static LinearGradient centerGradient;
    public static LinearGradient sideGradient;

    public static float widthA = 0.0f;
    public static float widthB = 0.0f;
    public static float marginStart = 0.0f;
    public static float sizeTop = 0.0f;
    public static float sizeK = 0.0f;

    public static int colorA = -1;
    public static int colorB = -1;
    public static byte recordAction = 1;

    public static boolean flagA = false;
    public static boolean flagD = false;
    public static boolean flagF = false;

    // Control center: edit mode of the tiles, and the orientation lock restored when it closes.
    public static boolean editMode = false;
    public static boolean rotationLocked = false;

    static {
        // Stroke paint style
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        // -1 is 0xFFFFFFFF, which is opaque white.
        p.setColor(-1);
        p.setStrokeWidth(1.2f);
        p.setStrokeCap(Paint.Cap.ROUND);
        strokePaint = p;
    }

    /**
     * It is assigned in the static block above, since assigning a final field by its simple name
     * before its declaration is allowed.
     */
    public static final Paint strokePaint;

    /**
     * Creates a vertical LinearGradient inset by sizeK at both ends, with stops
     * mirrored around the middle.
     */
    public static LinearGradient createGradient(
            float totalSize,
            float startOffsetRatio,
            float endOffsetRatio,
            boolean ascending
    ) {
        // Offsets become fractions of totalSize; for example totalSize 200 with offsets 20 and 60
        // gives 0.1 and 0.3, so the stops fall at 0, 0.1, 0.3, 0.5, 0.7, 0.9 and 1.
        float startRatio = startOffsetRatio / totalSize;
        float endRatio = endOffsetRatio / totalSize;

        // Plain placeholder colours (the first commit's arrays are empty): white, strongest at both ends.
        int[] colors = ascending
                ? new int[] {0xFFFFFFFF, 0x80FFFFFF, 0x00FFFFFF, 0x00FFFFFF, 0x00FFFFFF, 0x80FFFFFF, 0xFFFFFFFF}
                : new int[] {0x40FFFFFF, 0x20FFFFFF, 0x00FFFFFF, 0x00FFFFFF, 0x00FFFFFF, 0x20FFFFFF, 0x40FFFFFF};

        // The stops only rise from 0 to 1 when 0 ≤ startOffsetRatio ≤ endOffsetRatio ≤ totalSize /
        // 2.
        float[] positions = {
                0.0f,
                startRatio,
                endRatio,
                0.5f,
                1.0f - endRatio,
                1.0f - startRatio,
                1.0f
        };

        // The gradient spans y = sizeK to totalSize - sizeK, for example 10 to 190 for sizeK 10
        // and totalSize 200, and CLAMP extends the end colours beyond that span.
        return new LinearGradient(0.0f, sizeK, 0.0f, totalSize - sizeK, colors, positions, Shader.TileMode.CLAMP);
    }

    /**
     * Scales and centers a Path inside a target width/height with an optional padding.
     */
    public static void fitPathToBox(final Path path, float targetWidth, float targetHeight, float padding) {
        RectF bounds = new RectF();
        // With exact set to true, the bounds follow the path's real extents.
        path.computeBounds(bounds, true);

        // Padding larger than half the box clamps the available size to 0, which scales the path
        // down to nothing.
        float availableWidth = Math.max(0f, targetWidth - 2f * padding);
        float availableHeight = Math.max(0f, targetHeight - 2f * padding);

        // A path with zero width or height is left as it is, which also avoids dividing by zero.
        if (bounds.width() == 0f || bounds.height() == 0f) {
            return;
        }

        float scaleX = availableWidth / bounds.width();
        float scaleY = availableHeight / bounds.height();
        // The smaller factor keeps the aspect ratio and fits both sides; for example bounds 50x100
        // into a 100x100 box with padding 0 give scaleX 2 and scaleY 1, so scale is 1.
        float scale = scaleX <= scaleY ? scaleX : scaleY;

        float scaledWidth = bounds.width() * scale;
        float scaledHeight = bounds.height() * scale;

        float dx = -bounds.left;
        float dy = -bounds.top;

        Matrix matrix = new Matrix();
        // The post calls apply in order: move the bounds' top-left corner to the origin, scale,
        // then shift into place.
        matrix.postTranslate(dx, dy);
        matrix.postScale(scale, scale);

        // This centres the leftover space; in the example the scaled 50x100 path gets tx 25 and ty
        // 0.
        float tx = padding + (availableWidth - scaledWidth) / 2f;
        float ty = padding + (availableHeight - scaledHeight) / 2f;

        matrix.postTranslate(tx, ty);
        // The path passed in is changed in place, so a shared static path changes for every user.
        path.transform(matrix);
    }
}
