package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.LinkedHashMap;

/**
 * The typefaces the app draws its own text with: medium for titles, clock figures and the
 * lock-screen status bar, regular for secondary lines, bold for headings and condensed for the
 * monitor widget's icon row. The APK ships no font files for them, so they are the system sans
 * families; each is created once and kept in fontCache by family and style.
 */
public final class FontLoader {
    public static final LinkedHashMap fontCache = new LinkedHashMap();

    private FontLoader() {
    }

    private static Typeface cached(String family, int style) {
        // Family and style make the key, so one family in two styles gets two entries, as with
        // regular and bold sans-serif.
        String key = family + "/" + style;
        Typeface typeface = (Typeface) fontCache.get(key);
        // A miss creates and stores the typeface; later calls for the same key return that same
        // instance.
        if (typeface == null) {
            typeface = Typeface.create(family, style);
            fontCache.put(key, typeface);
        }
        return typeface;
    }

    /**
     * The context is not read here or in the other getters; the typeface depends only on family
     * and style.
     */
    public static Typeface loadTypeface(Context context) {
        return cached("sans-serif-medium", Typeface.NORMAL);
    }

    public static Typeface getTypeface(Context context) {
        return loadTypeface(context);
    }

    public static Typeface load(Context context) {
        return loadTypeface(context);
    }

    public static Typeface loadRegular(Context context) {
        return cached("sans-serif", Typeface.NORMAL);
    }

    public static Typeface getRegularTypeface(Context context) {
        return loadRegular(context);
    }

    public static Typeface getDefaultTypeface(Context context) {
        return loadRegular(context);
    }

    public static Typeface loadAltTypeface(Context context) {
        return loadRegular(context);
    }

    public static Typeface loadBold(Context context) {
        return cached("sans-serif", Typeface.BOLD);
    }

    public static Typeface getBoldTypeface(Context context) {
        return loadBold(context);
    }

    public static Typeface getIconTypeface(Context context) {
        return cached("sans-serif-condensed", Typeface.NORMAL);
    }
}
