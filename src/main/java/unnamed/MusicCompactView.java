package unnamed;

import android.content.Context;

/**
 * The small now-playing tiles (music styles 1, 2x2, and 2, 4x1): the music tile whose layout
 * HomeItemAdapter sets for the style (kind 0 and 1).
 */
public final class MusicCompactView extends ItemView {
    public final byte kind;

    public MusicCompactView(Context context, byte kind) {
        super(context);
        this.kind = kind;
    }
}
