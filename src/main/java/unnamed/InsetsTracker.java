package unnamed;

import androidx.core.graphics.Insets;

import java.util.ArrayList;
import java.util.List;

/** The insets listeners of a window and the last merged insets they were given. */
public final class InsetsTracker {
    public final List listeners = new ArrayList();
    /**
     * Both start as Insets.NONE rather than null, before any insets arrive.
     */
    public Insets lastInsets = Insets.NONE;
    public Insets lastStableInsets = Insets.NONE;
}
