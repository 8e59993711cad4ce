package unnamed;

import android.view.Choreographer;

/** dynamicanimation: the choreographer frames are requested from. */
public final class ChoreographerWrapper {
    public final Object choreographer = Choreographer.getInstance();
}
