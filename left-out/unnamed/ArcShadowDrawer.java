/*
 * Draws the shadow for one arc segment as a radial gradient, using the colours, paints and scratch
 * path of the ShadowPainter passed in. A negative sweep uses the arc's own bounds, with colours
 * running from end to start. Otherwise a closed wedge path is built, the bounds grow by the
 * elevation, colours run from start to end, and the wedge is clipped away so that only the band
 * outside the curve is shaded. The gradient stops come from elevation over radius, and the canvas
 * is scaled vertically to match the arc's aspect ratio.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class ArcShadowDrawer extends ShadowOperation {

    public final ArcSegment shape;

    public ArcShadowDrawer(final ArcSegment shape) {
        this.shape = shape;
    }

    @Override
    public final void draw(final Matrix transform, final ShadowPainter shadowRenderer, int shadowElevation, final Canvas canvas) {
        final RectF sharedBounds = ArcSegment.bounds;
        final float startAngle = shape.startAngle;
        final float sweepAngle = shape.sweepAngle;
        final RectF rectF = new RectF(shape.left, shape.top, shape.right, shape.bottom);

        final Paint shadowPaint = (Paint) shadowRenderer.cornerPaint;

        final boolean prevIsConvex = sweepAngle < 0.0f;
        final Path shadowPath = (Path) shadowRenderer.scratchPath;
        // cornerColors and cornerStops are static arrays shared by every drawer. Each call
        // overwrites colours 0 to 3 and stops 1 and 2 before building the shader, and leaves stops
        // 0 and 3 as they are.
        final int[] colors = ShadowPainter.cornerColors;

        if (prevIsConvex) {
            colors[0] = 0;
            colors[1] = shadowRenderer.endColor;
            colors[2] = shadowRenderer.middleColor;
            colors[3] = shadowRenderer.startColor;
        } else {
            shadowPath.rewind();
            shadowPath.moveTo(rectF.centerX(), rectF.centerY());
            shadowPath.arcTo(rectF, startAngle, sweepAngle);
            shadowPath.close();

            // A negative inset grows the box by the elevation on every side, so a 40-wide box with
            // elevation 4 becomes 48 wide.
            rectF.inset((float) -shadowElevation, (float) -shadowElevation);

            colors[0] = 0;
            colors[1] = shadowRenderer.startColor;
            colors[2] = shadowRenderer.middleColor;
            colors[3] = shadowRenderer.endColor;
        }

        float radius = rectF.width() / 2.0F;
        // A zero or negative width leaves nothing to shade, so the call returns before dividing by
        // the radius or touching the canvas.
        if ((double) radius <= 0.0D) return;
        // The shadow band starts where the elevation cuts into the radius, and stop1 sits halfway
        // to the edge: radius 24 and elevation 4 give about 0.833 and 0.917.
        float currOffset = 1.0F - ((float) shadowElevation / radius);
        float prevOffset = currOffset;
        float stop1 = currOffset + (1.0F - currOffset) / 2.0F;

        float[] stops = ShadowPainter.cornerStops;
        stops[1] = prevOffset;
        stops[2] = stop1;

        RadialGradient gradient = new RadialGradient(
                rectF.centerX(), rectF.centerY(),
                radius,
                colors,
                stops,
                Shader.TileMode.CLAMP);

        shadowPaint.setShader(gradient);
        canvas.save();
        canvas.concat(transform);
        // Scaling y by height over width stretches the circular gradient to the arc's aspect
        // ratio. The save and restore undo this, the transform and the clip.
        canvas.scale(1.0F, rectF.height() / rectF.width());

        if (!prevIsConvex) {
            // A DIFFERENCE clip keeps everything outside the wedge, so the filled arc below paints
            // only the band beyond the original curve.
            canvas.clipPath(shadowPath, Region.Op.DIFFERENCE);
            canvas.drawPath(shadowPath, (Paint) shadowRenderer.maskPaint);
        }

        canvas.drawArc(rectF, startAngle, sweepAngle,
                /* useCenter= */ true, shadowPaint);
        canvas.restore();
    }
}
