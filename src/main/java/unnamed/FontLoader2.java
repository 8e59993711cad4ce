package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

import java.util.concurrent.Executor;

/**
 * Loads the clock's font from the font provider: fetched and built on the loading executor, then
 * handed to the holder's ViewInvalidator on the callback executor. A font that can't be had gives
 * null, and the clock keeps its current typeface.
 */
public final class FontLoader2 {

    public static void load(Context context, FontQuery query, Executor loadingExecutor, Executor callbackExecutor, ValueHolder2 callback) {
        Context appContext = context.getApplicationContext();
        loadingExecutor.execute(() -> {
            Typeface typeface = fetch(appContext, query);
            callbackExecutor.execute(() -> ((ViewInvalidator) callback.value).onTypeface(typeface));
        });
    }

    /** The family name at the weight, fetched at once (call off the main thread); null if none. */
    public static Typeface loadTypeface(String name, int weight, Context context) {
        if (name == null) {
            return null;
        }
        return fetch(context, new FontQuery(context, "name=" + name + "&weight=" + weight + "&width=100.0&italic=0.0&besteffort=true"));
    }

    private static Typeface fetch(Context context, FontQuery query) {
        try {
            FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, query.request);
            if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
                return null;
            }
            return FontsContractCompat.buildTypeface(context, null, result.getFonts());
        } catch (Exception e) {
            return null;
        }
    }
}
