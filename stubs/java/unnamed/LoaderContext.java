package unnamed;

import android.content.Context;

/** Glide: the context a loader task runs in. */
public final class LoaderContext {
    public final Context context;

    public LoaderContext(Context context) {
        this.context = context;
    }
}
