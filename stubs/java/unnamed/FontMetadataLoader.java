package unnamed;

import android.content.Context;

import androidx.core.provider.FontsContractCompat;

/**
 * emoji2: loads the emoji font from a font provider (FontRequestEmojiCompatConfig's loader): the
 * callback waiting for it, under lock, and the fetch of the font.
 */
public abstract class FontMetadataLoader {
    public final Object lock = new Object();
    public final Context context;
    public ResultCallback callback;

    public FontMetadataLoader(Context context) {
        this.context = context;
    }

    /** Asks the font provider for the font. */
    public abstract FontsContractCompat.FontInfo fetchFont() throws Exception;

    /** Drops the callback and whatever the fetch held. */
    public void cleanup() {
        synchronized (lock) {
            // Clears only the callback; emoji2's loader also releases its observer, handler and
            // executor.
            callback = null;
        }
    }
}
