/*
 * An abstract base for building a Typeface from font-family entries; subclasses supply the
 * creation methods. It also provides a shared best-match search over fonts and a path that loads a
 * font resource through a temporary file.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.File;
import java.util.List;

public abstract class FontFamilyTypefaceCreator {
    // Picks the font closest to the requested style, weight mattering more than italics.
    public static FontEntry findBestFont(FontEntry[] fonts, int style) {
        // Style bit 1 asks for bold (weight 700, otherwise 400) and bit 2 asks for italic. A
        // weight gap counts double and an italic mismatch counts 1. For a bold request with fonts
        // (400, upright) and (700, italic), the scores are 600 and 1, so the italic 700 wins. On a
        // tie the earlier font is kept, and an empty array returns null.
        int weight = 400;
        if ((style & 1) != 0) {
            weight = 700;
        }
        boolean italic = (style & 2) != 0;
        FontEntry best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontEntry font : fonts) {
            int score = (Math.abs(font.weight - weight) * 2) + (font.italic == italic ? 0 : 1);
            if (best == null || bestScore > score) {
                bestScore = score;
                best = font;
            }
        }
        return best;
    }

    public abstract Typeface createFromFont(Context context, FontFamilyEntry entry, Resources resources, int style);

    public abstract Typeface createFromFontInfo(Context context, FontEntry[] fonts, int style);

    public Typeface createFromFontInfoWithFallback(Context context, List list, int style) {
        // The base version always throws; only subclasses that override it support the fallback
        // path.
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    public Typeface createFromResourcesFontFile(Context context, Resources resources, int id, String path, int style) {
        File tempFile = FontFileUtil.createTempFile(context);
        // Returns null if no temporary file could be made. The finally block then deletes the file
        // on every path after the Typeface has been loaded, or after a copy failure or a
        // RuntimeException.
        if (tempFile == null) {
            return null;
        }
        try {
            if (FontFileUtil.copyResourceToFile(tempFile, resources, id)) {
                return Typeface.createFromFile(tempFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }
}
