package unnamed;

import androidx.core.provider.FontRequest;

import java.util.Collections;

/**
 * A request to the Google Fonts provider for one family, in its query form (name, weight, width,
 * italic, besteffort).
 */
public final class FontQuery {
    public final FontRequest request;

    public FontQuery(String query) {
        // The authority and package name must match the installed provider; no certificates are
        // passed.
        this.request = new FontRequest("com.google.android.gms.fonts", "com.google.android.gms", query, Collections.emptyList());
    }
}
