package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/** androidx.core: makes a typeface from fonts a provider returned, through androidx.core's TypefaceCompat. */
public final class TypefaceCompat {
    public static final TypefaceCompat instance = new TypefaceCompat();

    public Typeface createFromFontInfo(Context context, FontResult[] fonts, int style) {
        androidx.core.provider.FontsContractCompat.FontInfo[] infos = new androidx.core.provider.FontsContractCompat.FontInfo[fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            infos[i] = fonts[i].toFontInfo();
        }
        return androidx.core.graphics.TypefaceCompat.createFromFontInfo(context, null, infos, style);
    }
}
