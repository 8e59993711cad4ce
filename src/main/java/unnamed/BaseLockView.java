package unnamed;

import android.content.Context;
import android.view.View;

/**
 * A lock input (keypad, pattern or gesture) shown in ViewPassword or the confirm dialog. It hands
 * what was entered to its callback; the owner then calls onWrongInput or clearInput.
 */
public abstract class BaseLockView {
    public final Context context;
    /**
     * Null until the owner sets it; what was entered is handed to it.
     */
    public PasscodeCallback callback;

    public BaseLockView(Context context) {
        this.context = context;
    }

    /** The input's view, added to its container. */
    public abstract View getContentView();

    /**
     * Takes a string resource id, not text.
     */
    public abstract void setStatusText(int resId);

    /** Dark colours for a light background (the settings screens), white on the lock screen. */
    public abstract void setDarkMode(boolean dark);

    /** A wrong entry: vibrates, shakes and then clears. */
    public abstract void onWrongInput();

    /** Empties the entry for the next try. */
    public abstract void clearInput();
}
