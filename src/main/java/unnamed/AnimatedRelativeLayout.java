/*
 * Relative layout that starts its assigned frame animation each time it is attached to a window,
 * before the superclass attach handling; the eight radii are x/y pairs of 5 for four corners.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.RelativeLayout;

public final class AnimatedRelativeLayout extends RelativeLayout {
    public static final float[] CORNER_RADII = {5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f};
    public AnimationDrawable animation;

    public AnimatedRelativeLayout(Context context) {
        super(context);
    }

    @Override
    public final void onAttachedToWindow() {
        if (animation != null) {
            animation.start();
        }
        super.onAttachedToWindow();
    }
}
