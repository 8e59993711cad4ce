/*
 * One pre-draw listener class with three behaviours, picked by the constructor through kind. Kind
 * 0 forwards to a BackgroundAttacher's callback. Kind 1 works out a view's target size and hands
 * it to a ViewSizeResolver's waiting callbacks. Kind 2 tells a CoordinatorLayout that its child
 * views changed. The attacher and resolver are held only weakly, while the layout is held
 * strongly. onPreDraw returns true in every branch, so drawing is never cancelled.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class PreDrawDispatcher implements ViewTreeObserver.OnPreDrawListener {
    public final byte kind;
    public final Object target;

    public PreDrawDispatcher(CoordinatorLayout coordinatorLayout) {
        this.kind = 2;
        this.target = coordinatorLayout;
    }

    public PreDrawDispatcher(BackgroundAttacher backgroundAttacher) {
        this.kind = 0;
        this.target = new WeakReference<>(backgroundAttacher);
    }

    public PreDrawDispatcher(ViewSizeResolver sizeResolver) {
        this.kind = 1;
        this.target = new WeakReference<>(sizeResolver);
    }

    @Override
    public final boolean onPreDraw() {
        switch (this.kind) {
            case 0:
                BackgroundAttacher backgroundAttacher = (BackgroundAttacher) ((WeakReference) this.target).get();
                // If the attacher has been collected or has no callback, nothing happens and
                // drawing goes ahead.
                if (backgroundAttacher != null && backgroundAttacher.callback != null) {
                    backgroundAttacher.callback.handlePreDraw();
                }
                return true;
            case 1:
                // Level 2 is Log.VERBOSE, so this line is built only when verbose logging is on
                // for that tag.
                if (Log.isLoggable("ViewTarget", 2)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                ViewSizeResolver sizeResolver = (ViewSizeResolver) ((WeakReference) this.target).get();
                if (sizeResolver != null) {
                    ArrayList callbacks = sizeResolver.callbacks;
                    View view = sizeResolver.view;
                    if (!callbacks.isEmpty()) {
                        // Sums the padding on each axis, left with right and top with bottom, so
                        // getTargetDimen can take it away from the view's size.
                        int paddingRight = view.getPaddingRight() + view.getPaddingLeft();
                        int paddingBottom = view.getPaddingBottom() + view.getPaddingTop();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        int width = view.getWidth();
                        // A view without layout params passes 0 as the requested dimension.
                        int targetWidth = sizeResolver.getTargetDimen(width, layoutParams == null ? 0 : layoutParams.width, paddingRight);
                        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                        int height = view.getHeight();
                        int targetHeight = sizeResolver.getTargetDimen(height, layoutParams2 == null ? 0 : layoutParams2.height, paddingBottom);
                        // Callbacks fire only when both sizes are positive or equal
                        // Integer.MIN_VALUE. Otherwise the listener stays registered and tries
                        // again on the next pre-draw.
                        if ((targetWidth > 0 || targetWidth == Integer.MIN_VALUE) && (targetHeight > 0 || targetHeight == Integer.MIN_VALUE)) {
                            // Iterates over a copy, so a callback that changes the resolver's list
                            // does not break the loop.
                            Iterator it = new ArrayList(callbacks).iterator();
                            while (it.hasNext()) {
                                ((SizeCallback) it.next()).onSizeReady(targetWidth, targetHeight);
                            }
                            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                            // Removing from an observer that is no longer alive would throw, so a
                            // dead observer is skipped. Clearing the listener and the callbacks
                            // afterwards keeps the same callbacks from being notified twice.
                            if (viewTreeObserver.isAlive()) {
                                viewTreeObserver.removeOnPreDrawListener(sizeResolver.preDrawListener);
                            }
                            sizeResolver.preDrawListener = null;
                            callbacks.clear();
                        }
                    }
                }
                return true;
            default:
                ((CoordinatorLayout) this.target).onChildViewsChanged(0);
                return true;
        }
    }
}
