package unnamed;

import android.os.Bundle;

/** Told when a shown item is shown, dismissed, or fails. */
public interface ShowCallback {
    /**
     * All three callbacks receive the event's data as a Bundle.
     */
    void onShown(Bundle data);

    void onDismissed(Bundle data);

    void onError(Bundle data);
}
