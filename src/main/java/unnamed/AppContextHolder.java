package unnamed;

import android.content.Context;

/** Keeps the application context for code that has none at hand. */
public final class AppContextHolder {
    public static Context context;

    /**
     * Only the first call sets it; the application context is kept, never an activity.
     */
    public static synchronized void init(Context context) {
        if (AppContextHolder.context == null) {
            AppContextHolder.context = context.getApplicationContext();
        }
    }
}
