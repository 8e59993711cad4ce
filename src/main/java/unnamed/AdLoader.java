package unnamed;

import android.content.Context;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A screen's native ad: on first load, UiActionTask kind 1 makes its AdHolder and, when consent,
 * the ad config and the user's plan allow, requests the ad for slot (0 or 1) into it.
 */
public final class AdLoader {
    public final Context context;
    public final int slot;
    public final Lazy adHolder;

    public AdLoader(Context context, int slot) {
        this.context = context;
        this.slot = slot;
        this.adHolder = LazyKt.lazy(new UiActionTask(this, (byte) 1));
    }

    public final Context getContext() {
        return context;
    }

    /** Starts the native ad's request; later calls reuse the same holder. */
    public final void load() {
        adHolder.getValue();
    }
}
