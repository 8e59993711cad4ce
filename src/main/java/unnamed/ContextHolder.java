package unnamed;

import android.content.Context;

/** Holds the app context for providers that need it. */
public final class ContextHolder {
    /**
     * Final, so a holder keeps the same context for its whole life.
     */
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
