package unnamed;

import android.net.Uri;

import androidx.core.provider.FontsContractCompat;

/** androidx.core: one font a font provider returned: its file, its style and the result code (FontInfo). */
public final class FontResult {
    public final Uri uri;
    public final int ttcIndex;
    public final int weight;
    public final boolean italic;
    public final int statusCode;

    public FontResult(Uri uri, int ttcIndex, int weight, boolean italic, int statusCode) {
        this.uri = uri;
        this.ttcIndex = ttcIndex;
        this.weight = weight;
        this.italic = italic;
        this.statusCode = statusCode;
    }

    public FontsContractCompat.FontInfo toFontInfo() {
        return new FontsContractCompat.FontInfo(uri, ttcIndex, weight, italic, statusCode);
    }
}
