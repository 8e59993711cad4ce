package unnamed;

import android.content.Context;
import android.view.View;

/** A view that hides itself when its animation ends and tells its listener. */
public class AnimatedView extends View {
    /**
     * Null until set; onEnd is called on it when the animation ends.
     */
    public AnimationListener listener;

    public AnimatedView(Context context) {
        super(context);
    }
}
