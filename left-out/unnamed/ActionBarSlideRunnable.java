/*
 * Runnable that slides the view v of an ActionBarOverlayLayout vertically. Mode 0 animates it back
 * to translation 0, and any other mode animates it to minus its own height. Both paths call g()
 * first, attach the layout's S listener, and keep the started animator in the layout's R field.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarSlideRunnable implements Runnable {
    public final ActionBarOverlayLayout layout;
    public final byte mode;

    public ActionBarSlideRunnable(ActionBarOverlayLayout layout, byte mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        ActionBarOverlayLayout layout = this.layout;
        ViewPropertyAnimator animator;

        // The mode is fixed at construction, so each instance always takes the same branch.
        switch(mode) {
            case 0:
                layout.g();
                animator = layout.v.animate();
                float value = 0.0F;
                ViewPropertyAnimator translationY = animator.translationY(value);
                Animator.AnimatorListener listener = layout.S;
                layout.R = translationY.setListener(listener);
                break;
            default:
                layout.g();
                animator = layout.v.animate();

                View view = layout.v;
                int height = view.getHeight();
                // The height is read when the runnable runs, not when it is built. For example, a
                // view 56 pixels high gets translationY -56, which places it exactly its own
                // height above its laid-out position.
                float value2 = -height;
                ViewPropertyAnimator translationY2 = animator.translationY(value2);
                Animator.AnimatorListener listener2 = layout.S;
                layout.R = translationY2.setListener(listener2);
                break;
        }
    }
}
