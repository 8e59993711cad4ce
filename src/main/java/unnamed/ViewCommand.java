package unnamed;

import android.view.View;

/** An accessibility command performed on a view. */
public interface ViewCommand {
    /**
     * True when the command took effect, false when it was not handled.
     */
    boolean perform(View view);
}
