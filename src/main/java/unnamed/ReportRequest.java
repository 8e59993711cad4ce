package unnamed;

import android.graphics.Typeface;

/** Receives a font once it has loaded. */
public interface ReportRequest {
    void applyTypeface(Typeface typeface);
}
