/*
 * Adapts platform window-insets animation callbacks to the backend. Each platform animation gets
 * one InsetsAnimation wrapper, created on first sight and reused through animationMap until onEnd
 * drops it. onPrepare and onEnd report the wrapper to the backend's pending set. onProgress
 * refreshes fractions and passes the wrapped insets plus the current wrappers to the backend, and
 * onStart lets the backend supply the bounds.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {

    public final HashMap animationMap = new HashMap<>();
    public final AbstractBackend callback;
    public ArrayList animationList;
    public List<InsetsAnimation> runningAnimations;

    public InsetsAnimationCallback(AbstractBackend callback) {
        super(0);
        this.callback = callback;
    }

    public final InsetsAnimation getWrapper(WindowInsetsAnimation windowInsetsAnimation) {
        HashMap hashMap = this.animationMap;
        // Lookup is keyed by the platform animation object, so the same wrapper and its fraction
        // are kept across calls.
        InsetsAnimation wrapper = (InsetsAnimation) hashMap.get(windowInsetsAnimation);
        if (wrapper == null) {
            wrapper = new InsetsAnimation(0, null, 0L);
            wrapper.impl = new PlatformInsetsAnimation(windowInsetsAnimation);
            hashMap.put(windowInsetsAnimation, wrapper);
        }
        return wrapper;
    }

    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        InsetsAnimation wrapper = getWrapper(windowInsetsAnimation);
        callback.addPending(wrapper);
        // The wrapper is handed over before its map entry is removed, so a later call with the
        // same animation would build a new wrapper.
        this.animationMap.remove(windowInsetsAnimation);
    }

    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        callback.removePending(getWrapper(windowInsetsAnimation));
    }

    public final WindowInsets onProgress(WindowInsets initialInsets, List<WindowInsetsAnimation> list) {
        ArrayList arrayList = this.animationList;
        if (arrayList == null) {
            arrayList = new ArrayList(list.size());
            this.animationList = arrayList;
            // The unmodifiable view is made once over the reused list, so runningAnimations always
            // reflects the latest fill.
            this.runningAnimations = Collections.unmodifiableList(arrayList);
        } else {
            arrayList.clear();
        }
        // Walks the platform list backwards, so for [a, b] the list becomes [wrapper b, wrapper
        // a].
        for (int size = list.size() - 1; size >= 0; size--) {
            WindowInsetsAnimation windowInsetsAnimation = list.get(size);
            InsetsAnimation wrapper = getWrapper(windowInsetsAnimation);
            float fraction = windowInsetsAnimation.getFraction();
            PlatformInsetsAnimation impl = wrapper.impl;
            impl.setFraction(fraction);
            this.animationList.add(wrapper);
        }
        InsetsWrapper wrapped = InsetsWrapper.wrap(initialInsets, null);
        List<InsetsAnimation> list2 = this.runningAnimations;
        return this.callback.dispatchInsets(wrapped, list2).unwrap();
    }

    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        InsetsAnimation wrapper = getWrapper(windowInsetsAnimation);
        AnimationBounds animationBounds = new AnimationBounds(bounds);
        AnimationBounds startBounds = this.callback.onWindowInsets(wrapper, animationBounds);
        // getClass throws a NullPointerException if the backend returned null bounds.
        startBounds.getClass();
        PlatformApi.verify();
        return PlatformApi.createBounds(((InsetsValue) startBounds.lowerBound).toPlatformInsets(), ((InsetsValue) startBounds.upperBound).toPlatformInsets());
    }
}
