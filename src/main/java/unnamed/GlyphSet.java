/*
 * Builds clock digits as unions of rectangles on a Path and creates the glass RenderEffect for one
 * glyph. Every size comes from the shorter screen side, read once in the constructor. Each measure
 * method appends one glyph at a given left edge and height, then returns the distance to the next
 * glyph's left edge, so a caller lays out a string by adding those returns to x. scaledWidth reads
 * the fraction of currentItem, and a null item counts as fraction 0. createEffect does not use the
 * path; it wraps a distance-field shader in a runtime shader.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;
import android.os.Build;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.service.lockscreen.item.TimeItem;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

/**
 * The lock-screen clock's glyphs. For the font_change_height style the digits are outlines built
 * here (a rounded segment face whose height follows the item's fraction, from height to curve),
 * laid out into glyphPath for ViewTime; on glass each symbol becomes an ItemGlass in glyphList.
 */
public final class GlyphSet {
    /**
     * Runs once per output pixel p. Pixels outside the sdfSize box placed at offset, or where s >=
     * 0, come out transparent. depth = s*s*spread, so it grows from 0 at the outline towards the
     * inside. bend is spread/2 at the outline and falls to 0 at depth spread/2. The content is
     * sampled that far nearer the box centre, whitened by 8% plus up to 35% more within 2 pixels
     * of depth, and faded in over the first pixel. Example: spread 16 and s -0.5 give depth 4 and
     * bend (1-0.5)*8 = 4. The tiny vector keeps normalize off a zero vector at the exact centre.
     */
    private static final String GLASS_SHADER =
            "uniform shader content;\n"
                    + "uniform shader sdf;\n"
                    + "uniform float2 sdfSize;\n"
                    + "uniform float2 offset;\n"
                    + "uniform float spread;\n"
                    + "half4 main(float2 p) {\n"
                    + "    float2 q = p - offset;\n"
                    + "    if (q.x < 0.0 || q.y < 0.0 || q.x > sdfSize.x || q.y > sdfSize.y) { return half4(0.0); }\n"
                    // stored value: 0.5 on the outline, lower inside; depth in pixels below
                    + "    float s = (sdf.eval(q).r - 0.5) * 2.0;\n"
                    + "    if (s >= 0.0) { return half4(0.0); }\n"
                    + "    float depth = s * s * spread;\n"
                    + "    float2 dir = normalize(q - sdfSize * 0.5 + float2(0.0001));\n"
                    + "    float bend = (1.0 - smoothstep(0.0, spread * 0.5, depth)) * spread * 0.5;\n"
                    + "    half4 color = content.eval(p - dir * bend);\n"
                    + "    half rim = half(1.0 - smoothstep(0.0, 2.0, depth));\n"
                    + "    color.rgb = mix(color.rgb, half3(1.0), rim * 0.35 + 0.08);\n"
                    + "    return color * half(smoothstep(0.0, 1.0, depth));\n"
                    + "}\n";

    public final Context context;
    public final CoroutineScope scope;
    /** The shorter screen side, in pixels. */
    public final float baseSize;
    /** Glyph height at fraction 0 and at fraction 1. */
    public final float height;
    public final float curve;
    /** Glyph height for the current item. */
    public float advance;
    /**
     * Source of the fraction read by scaledWidth; while null, every scaled width uses min.
     */
    public TimeItem currentItem;
    /**
     * Index i holds digit i, and index 10 holds the colon.
     */
    public String[] digitSymbols = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", ":"};
    public final Path glyphPath = new Path();
    public float totalWidth;
    public final ArrayList glyphList = new ArrayList();
    /** Text clocks on glass: their paint, fitted into maxWidth by maxHeight. */
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The shorter side less the pa_all margin on both sides; for example 1080 - 2*48 = 984.
     */
    public final float maxWidth;
    public final float maxHeight;

    public GlyphSet(Context context, CoroutineScope scope) {
        this.context = context;
        this.scope = scope;
        // Taking the smaller of width and height keeps every derived size the same whether the
        // screen is portrait or landscape.
        this.baseSize = Math.min(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels);
        // With a base size of 1080, height is 237.6 and curve is 540.
        this.height = this.baseSize * 0.22f;
        this.curve = this.baseSize * 0.5f;
        // Starts at the fraction-0 height, to match a clock with no item yet.
        this.advance = this.height;
        this.textPaint.setColor(-1);
        this.maxWidth = this.baseSize - context.getResources().getDimension(R.dimen.pa_all) * 2.0f;
        this.maxHeight = context.getResources().getDimension(R.dimen.min_time);
    }

    private float fraction() {
        // Read on every call, so scaledWidth follows the item's current fraction without caching.
        return this.currentItem != null ? this.currentItem.getFraction() : 0.0f;
    }

    /** A width given for a 428-wide screen, from min at fraction 0 to max at fraction 1. */
    public final float scaledWidth(float min, float max) {
        // Scales a value meant for a 428-pixel-wide screen. Example: min 10, max 20, fraction 0.5
        // and base size 1080 give 15*1080/428, about 37.85.
        return ((max - min) * fraction() + min) * this.baseSize / 428.0f;
    }

    // Segments of a digit, as in a seven-segment face: a top, b top right, c bottom right,
    // d bottom, e bottom left, f top left, g middle.
    private float addSegments(Path path, float x, float h, String segments) {
        // The cell is half as wide as it is tall, and bars are 24% of that width thick; h 200
        // gives w 100 and t 24.
        float w = h * 0.5f;
        float t = w * 0.24f;
        // Each letter adds one rectangle, and a repeated letter adds it again over itself. Any
        // character other than a to f draws the middle bar, g. An empty string draws nothing but
        // still returns the full advance.
        for (int i = 0; i < segments.length(); i++) {
            switch (segments.charAt(i)) {
                case 'a':
                    path.addRect(x, 0.0f, x + w, t, Path.Direction.CW);
                    break;
                case 'b':
                    // The upright bars b and f run just past the middle, to (h+t)/2, and c and e
                    // start at (h-t)/2. Upper and lower bars therefore overlap across the middle
                    // bar's thickness with no gap; for h 200 that is 88 to 112.
                    path.addRect(x + w - t, 0.0f, x + w, (h + t) / 2.0f, Path.Direction.CW);
                    break;
                case 'c':
                    path.addRect(x + w - t, (h - t) / 2.0f, x + w, h, Path.Direction.CW);
                    break;
                case 'd':
                    path.addRect(x, h - t, x + w, h, Path.Direction.CW);
                    break;
                case 'e':
                    path.addRect(x, (h - t) / 2.0f, x + t, h, Path.Direction.CW);
                    break;
                case 'f':
                    path.addRect(x, 0.0f, x + t, (h + t) / 2.0f, Path.Direction.CW);
                    break;
                default:
                    path.addRect(x, (h - t) / 2.0f, x + w, (h + t) / 2.0f, Path.Direction.CW);
                    break;
            }
        }
        // Advance is the cell width plus an 18% gap: h 200 gives 100 + 18 = 118.
        return w + w * 0.18f;
    }

    public final float measureDigit0(Path path, float x, float h) {
        return addSegments(path, x, h, "abcdef");
    }

    public final float measureDigit1(Path path, float x, float h) {
        // a narrow one: only its right bars, moved to the left of its cell
        float w = h * 0.5f;
        // The cell and the returned advance both move left by 0.45w. For h 200 the bars sit at
        // x+31 to x+55 and the next glyph starts at x+73 instead of x+118.
        return addSegments(path, x - w * 0.45f, h, "bc") - w * 0.45f;
    }

    public final float measureDigit2(Path path, float x, float h) {
        return addSegments(path, x, h, "abged");
    }

    public final float measureDigit3(Path path, float x, float h) {
        return addSegments(path, x, h, "abgcd");
    }

    public final float measureDigit4(Path path, float x, float h) {
        return addSegments(path, x, h, "fgbc");
    }

    public final float measureDigit5(Path path, float x, float h) {
        return addSegments(path, x, h, "afgcd");
    }

    public final float measureDigit6(Path path, float x, float h) {
        return addSegments(path, x, h, "afgedc");
    }

    public final float measureDigit7(Path path, float x, float h) {
        return addSegments(path, x, h, "abc");
    }

    public final float measureDigit8(Path path, float x, float h) {
        return addSegments(path, x, h, "abcdefg");
    }

    public final float measureDigit9(Path path, float x, float h) {
        return addSegments(path, x, h, "abcdfg");
    }

    /** Two square dots at a third and two thirds of the height. */
    public final float measureColon(Path path, float x, float h) {
        // Same bar thickness as the digits. The dots are centred at 30% and 70% of the height. For
        // h 200, t is 24 and the advance is 24 + 18 = 42.
        float t = h * 0.5f * 0.24f;
        path.addRect(x, h * 0.3f - t / 2.0f, x + t, h * 0.3f + t / 2.0f, Path.Direction.CW);
        path.addRect(x, h * 0.7f - t / 2.0f, x + t, h * 0.7f + t / 2.0f, Path.Direction.CW);
        return t + h * 0.09f;
    }

    /**
     * The glass effect of one glyph: inside the glyph's distance field (shader, of the sample's
     * size) the background is drawn bent towards the glyph's middle and lightened at its rim;
     * outside nothing is drawn. The glyph sits at the left of a row of rowHeight, centred, inside
     * the 8-pixel margin ItemGlassView records around itself. Null below API 33 or where the
     * runtime shader is not available.
     */
    public final RenderEffect createEffect(ShadowBitmap sample, float width, float rowHeight, BitmapShader shader) {
        // RuntimeShader and RenderEffect.createRuntimeShaderEffect exist only from API 33, so
        // callers must handle a null effect.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return null;
        }
        try {
            // Compiling the source or setting a uniform can throw at run time; the catch turns
            // that into the same null as an old API.
            RuntimeShader glass = new RuntimeShader(GLASS_SHADER);
            glass.setInputShader("sdf", shader);
            // The box width is the width passed in, not a field of sample, so it must match the
            // field shader's width.
            glass.setFloatUniform("sdfSize", width, sample.height);
            // x is the 8-pixel margin. y centres the sample in the row, then adds the margin: row
            // 300 and sample 200 give 50 + 8 = 58.
            glass.setFloatUniform("offset", 8.0f, (rowHeight - sample.height) / 2.0f + 8.0f);
            glass.setFloatUniform("spread", sample.spread);
            // The uniform named content receives whatever the view itself renders, so the effect
            // bends the view's own drawing.
            return RenderEffect.createRuntimeShaderEffect(glass, "content");
        } catch (RuntimeException e) {
            return null;
        }
    }
}
