package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;

/**
 * Stand-in for the QuadFlask colorpicker's ColorWheelRenderer (com.github.QuadFlask:colorpicker,
 * served only by JitPack): draws the colour wheel as rings of dots, from the centre (saturation 0)
 * to the rim (saturation 1), each dot of the hue at its angle and of the given lightness. The
 * flower wheel draws the dots larger toward the rim, the plain one all alike. It keeps where each
 * dot was drawn, so a touch can be matched to the nearest.
 */
public final class WheelRenderer {
    public final boolean flower;
    /** x, y, hue, saturation of every dot of the last draw. */
    private final ArrayList<float[]> dots = new ArrayList<>();

    public WheelRenderer(boolean flower) {
        this.flower = flower;
    }

    /** Draws density rings around (cx, cy) within radius. */
    public void draw(Canvas canvas, float cx, float cy, float radius, int density, float lightness, Paint paint) {
        dots.clear();
        float step = radius / density;
        float[] hsv = {0f, 0f, lightness};
        paint.setStyle(Paint.Style.FILL);
        for (int ring = 0; ring < density; ring++) {
            float ringRadius = ring * step;
            float saturation = ring / (float) (density - 1);
            int count = ring == 0 ? 1 : Math.round((float) (2 * Math.PI * ringRadius / step));
            float dotRadius = flower ? step * (0.25f + 0.25f * saturation) : step * 0.45f;
            for (int i = 0; i < count; i++) {
                double angle = 2 * Math.PI * i / count;
                float x = cx + (float) (ringRadius * Math.cos(angle));
                float y = cy - (float) (ringRadius * Math.sin(angle));
                hsv[0] = (float) Math.toDegrees(angle);
                hsv[1] = saturation;
                paint.setColor(Color.HSVToColor(hsv));
                canvas.drawCircle(x, y, dotRadius, paint);
                dots.add(new float[]{x, y, hsv[0], saturation});
            }
        }
    }

    /** Hue and saturation of the dot nearest to (x, y), or null before the first draw. */
    public float[] nearest(float x, float y) {
        float[] best = null;
        float bestDistance = Float.MAX_VALUE;
        for (float[] dot : dots) {
            float dx = dot[0] - x;
            float dy = dot[1] - y;
            float distance = dx * dx + dy * dy;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = dot;
            }
        }
        return best == null ? null : new float[]{best[2], best[3]};
    }
}
