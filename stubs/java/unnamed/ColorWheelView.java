package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the QuadFlask colorpicker's ColorPickerView (com.github.QuadFlask:colorpicker,
 * served only by JitPack): the colour wheel drawn by a WheelRenderer (hue round the circle,
 * saturation out from the centre) and under it a lightness strip from black to the full colour.
 * A touch on the wheel takes the hue and saturation of the nearest dot, a touch on the strip the
 * lightness; getSelectedColor gives the colour so picked.
 */
public final class ColorWheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] hsv = {0f, 0f, 1f};
    private final float unit;
    private WheelRenderer renderer = WheelRenderers.forType(0);
    private int density = 10;

    public ColorWheelView(Context context) {
        super(context);
        unit = context.getResources().getDisplayMetrics().density;
    }

    public void setRenderer(WheelRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public void setInitialColor(int color) {
        Color.colorToHSV(color, hsv);
        invalidate();
    }

    public int getSelectedColor() {
        return Color.HSVToColor(hsv);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (260 * unit) : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width + (int) (48 * unit));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getWidth();
        float radius = size / 2f;
        renderer.draw(canvas, radius, radius, radius, density, hsv[2], paint);
        // The picked dot is ringed where the renderer put it: its ring is saturation * (density - 1).
        double angle = Math.toRadians(hsv[0]);
        float ringRadius = hsv[1] * (density - 1) * radius / density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * unit);
        paint.setColor(hsv[2] > 0.5f ? Color.BLACK : Color.WHITE);
        canvas.drawCircle(radius + (float) (ringRadius * Math.cos(angle)), radius - (float) (ringRadius * Math.sin(angle)), radius / density / 2f, paint);
        // The lightness strip, with a mark at the picked lightness.
        float top = size + 12 * unit;
        float bottom = size + 44 * unit;
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(new LinearGradient(0f, 0f, size, 0f, Color.BLACK, Color.HSVToColor(new float[]{hsv[0], hsv[1], 1f}), Shader.TileMode.CLAMP));
        canvas.drawRect(0f, top, size, bottom, paint);
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        float x = hsv[2] * size;
        canvas.drawRect(x - 3 * unit, top - 2 * unit, x + 3 * unit, bottom + 2 * unit, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return true;
        }
        float size = getWidth();
        if (event.getY() < size) {
            float[] picked = renderer.nearest(event.getX(), event.getY());
            if (picked != null) {
                hsv[0] = picked[0];
                hsv[1] = picked[1];
            }
        } else if (size > 0) {
            hsv[2] = Math.max(0f, Math.min(1f, event.getX() / size));
        }
        invalidate();
        return true;
    }
}
