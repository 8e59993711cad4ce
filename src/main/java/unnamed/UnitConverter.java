package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts density-independent sizes to pixels for the given context's screen.
 */
public final class UnitConverter {

    /**
     * Example: 16 dp on a screen of density 2.0 gives 32.0 px.
     */
    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
