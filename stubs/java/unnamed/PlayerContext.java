package unnamed;

import android.content.Context;

/** media3: the context a player's renderers are built for. */
public final class PlayerContext {
    public final Context context;

    public PlayerContext(Context context) {
        this.context = context;
    }
}
