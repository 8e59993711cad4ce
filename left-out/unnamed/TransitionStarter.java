/*
 * Starts a pending transition on a scene root just before the root's next frame draws, or abandons
 * it if the root leaves its window. Each callback first unregisters this object from both listener
 * hooks, so after either one runs, neither fires again. onPreDraw starts the transition only while
 * the root is still in TransitionManager.pendingTransitions. Starting means adding it to the
 * root's running transitions, pairing captured start and end values view by view, and cancelling
 * conflicting older animators in the same window. Only after that does it create and run
 * animators.
 */
package unnamed;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import java.util.ArrayList;

public final class TransitionStarter implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

    /**
     * Both fields must be set before registration, because each callback dereferences them without
     * a null check.
     */
    public Reloadable transition;
    public ViewGroup sceneRoot;

    @Override
    public boolean onPreDraw() {
        Reloadable transition = this.transition;
        ViewGroup sceneRoot = this.sceneRoot;
        final ViewTreeObserver vto = sceneRoot.getViewTreeObserver();
        // Unregistering first makes this a one-shot listener, whichever path below is taken.
        vto.removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        if (!TransitionManager.pendingTransitions.remove(sceneRoot)) {
            // The root has already been removed from the pending set, so nothing is started and
            // the frame draws normally.
            return true;
        }

        final ArrayMap<ViewGroup, ArrayList<Reloadable>> runningTransitions = TransitionManager.getRunningTransitions();

        ArrayList<Reloadable> currentTransitions = runningTransitions.get(sceneRoot);
        ArrayList<Reloadable> previousRunningTransitions = null;
        if (currentTransitions == null) {
            currentTransitions = new ArrayList<Reloadable>();
            runningTransitions.put(sceneRoot, currentTransitions);
        } else if (currentTransitions.size() > 0) {
            // The snapshot is taken before the new transition is added, so only the older
            // transitions are resumed below.
            previousRunningTransitions = new ArrayList<Reloadable>(currentTransitions);
        }
        currentTransitions.add(transition);
        TransitionListener transitionListener =
                new TransitionListener(this, runningTransitions);
        transition.addListener(transitionListener);

        transition.captureValues(sceneRoot, false);
        if (previousRunningTransitions != null) {
            for (Reloadable previousTransition : previousRunningTransitions) {
                // Each older transition on this root is resumed after the new one's values have
                // been captured.
                previousTransition.resume(sceneRoot);
            }
        }

        // Fresh lists are filled in lockstep, so index i holds one start/end pair, with null on
        // any missing side.
        transition.startValuesList = new ArrayList<TransitionValues>();
        transition.endValuesList = new ArrayList<TransitionValues>();

        final ConsentFormProvider startValues = transition.startValues;
        final ConsentFormProvider endValues = transition.endValues;
        // Working maps built from the captured view-to-values maps. Matched views are removed from
        // them, so each view pairs at most once.
        final SimpleArrayMap<View, TransitionValues> unmatchedStartValues =
                new ArrayMap<View, TransitionValues>((ArrayMap<View, TransitionValues>) startValues.first);
        final SimpleArrayMap<View, TransitionValues> unmatchedEndValues =
                new ArrayMap<View, TransitionValues>((ArrayMap<View, TransitionValues>) endValues.first);

        // matchOrder picks which strategies run and in what order: 1 by instance, 2 by name, 3 by
        // view id, 4 by item id; other codes are ignored. Earlier strategies claim views first.
        for (int i = 0; i < transition.matchOrder.length; i++) {
            final int match = transition.matchOrder[i];
            switch (match) {
                // Walks backwards because removeAt(j) shifts later entries down; a forward walk
                // would skip the entry after each removal.
                case 1:
                    // Match by view instance
                    for (int j = unmatchedStartValues.size - 1; j >= 0; j--) {
                        final View startView = unmatchedStartValues.keyAt(j);
                        if (startView != null && transition.isValidTarget(startView)) {
                            final TransitionValues endValues1 = unmatchedEndValues.remove(startView);
                            if (endValues1 != null && transition.isValidTarget(endValues1.view)) {
                                final TransitionValues startValue =
                                        unmatchedStartValues.removeAt(j);
                                transition.startValuesList.add(startValue);
                                transition.endValuesList.add(endValues1);
                            }
                        }
                    }
                    break;
                case 3:
                    // Match by view id
                    SparseArray<View> startItemIds = (SparseArray<View>) startValues.second;
                    SparseArray<View> endItemIds = (SparseArray<View>) endValues.second;
                    int numStartIds = startItemIds.size();
                    for (int j = 0; j < numStartIds; ++j) {
                        View startView = startItemIds.valueAt(j);
                        if (startView != null && transition.isValidTarget(startView)) {
                            int id = startItemIds.keyAt(j);
                            View endView = endItemIds.get(id);
                            if (endView != null && transition.isValidTarget(endView)) {
                                // Both views must still be unmatched, so a view already claimed by
                                // an earlier strategy is not paired again.
                                TransitionValues startValues1 = unmatchedStartValues.get(startView);
                                TransitionValues endValues1 = unmatchedEndValues.get(endView);
                                if (startValues1 != null && endValues1 != null) {
                                    transition.startValuesList.add(startValues1);
                                    transition.endValuesList.add(endValues1);
                                    unmatchedStartValues.remove(startView);
                                    unmatchedEndValues.remove(endView);
                                }
                            }
                        }
                    }
                    break;
                case 4:
                    // Match by item id
                    LongSparseArray<View> startItemIds2 = (LongSparseArray<View>) startValues.third;
                    LongSparseArray<View> endItemIds2 = (LongSparseArray<View>) endValues.third;
                    int numStartIds2 = startItemIds2.size();
                    for (int j = 0; j < numStartIds2; ++j) {
                        View startView = startItemIds2.valueAt(j);
                        if (startView != null && transition.isValidTarget(startView)) {
                            long id = startItemIds2.keyAt(j);
                            View endView = endItemIds2.get(id);
                            if (endView != null && transition.isValidTarget(endView)) {

                                TransitionValues startValues1 = unmatchedStartValues.get(startView);
                                TransitionValues endValues1 = unmatchedEndValues.get(endView);
                                if (startValues1 != null && endValues1 != null) {
                                    transition.startValuesList.add(startValues1);
                                    transition.endValuesList.add(endValues1);
                                    unmatchedStartValues.remove(startView);
                                    unmatchedEndValues.remove(endView);
                                }
                            }
                        }
                    }
                    break;
                case 2:
                    // Match by name
                    ArrayMap<String, View> startNames = (ArrayMap<String, View>) startValues.fourth;
                    ArrayMap<String, View> endNames = (ArrayMap<String, View>) endValues.fourth;
                    int numStartNames = startNames.size;
                    for (int j = 0; j < numStartNames; j++) {
                        View startView = startNames.valueAt(j);
                        if (startView != null && transition.isValidTarget(startView)) {
                            View endView = endNames.get(startNames.keyAt(j));
                            if (endView != null && transition.isValidTarget(endView)) {
                                TransitionValues startValues1 = unmatchedStartValues.get(startView);
                                TransitionValues endValues1 = unmatchedEndValues.get(endView);
                                if (startValues1 != null && endValues1 != null) {
                                    transition.startValuesList.add(startValues1);
                                    transition.endValuesList.add(endValues1);
                                    unmatchedStartValues.remove(startView);
                                    unmatchedEndValues.remove(endView);
                                }
                            }
                        }
                    }
                    break;
            }
        }

        // Leftover start values are paired with a null end, keeping only valid targets.
        for (int i = 0; i < unmatchedStartValues.size; i++) {
            TransitionValues start = unmatchedStartValues.valueAt(i);
            if (transition.isValidTarget(start.view)) {
                transition.startValuesList.add(start);
                transition.endValuesList.add(null);
            }
        }

        // Leftover end values are paired with a null start, so both lists stay the same length.
        for (int i = 0; i < unmatchedEndValues.size; i++) {
            TransitionValues end = unmatchedEndValues.valueAt(i);
            if (transition.isValidTarget(end.view)) {
                transition.endValuesList.add(end);
                transition.startValuesList.add(null);
            }
        }

        final SimpleArrayMap<Animator, AnimationInfo> runningAnimators =
                Reloadable.getRunningAnimators();
        int numOldAnims = runningAnimators.size;
        final WindowId windowId = sceneRoot.getWindowId();
        // Walks backwards because entries can be removed from runningAnimators inside the loop.
        for (int i = numOldAnims - 1; i >= 0; i--) {
            final Animator anim = runningAnimators.keyAt(i);
            if (anim != null) {

                final AnimationInfo oldInfo = runningAnimators.get(anim);
                if (oldInfo != null) {

                    final Reloadable oldTransition = oldInfo.transition;
                    final View oldView = oldInfo.view;
                    final TransitionValues oldValues = oldInfo.values;
                    // Only animators that have a view and share this scene root's window are
                    // considered.
                    if (oldView != null && windowId.equals(oldInfo.windowId)) {
                        TransitionValues oldVals = transition.getTransitionValues(oldView, true);
                        TransitionValues newValues = transition.getMatchedTransitionValues(oldView, true);
                        if (oldVals == null && newValues == null) {
                            // When neither lookup finds values, falls back to the raw end-values
                            // map entry for the view.
                            newValues = ((ArrayMap<View, TransitionValues>) transition.endValues.first).get(oldView);
                        }
                        // Cancels only when some new values exist and the old transition reports
                        // that a change between its recorded values and these is required.
                        boolean cancel = (oldVals != null || newValues != null) &&
                                oldTransition.isTransitionRequired(oldValues, newValues);
                        if (cancel) {
                            oldTransition.getRootTransition();
                            // A running or started animator is cancelled; one that has not started
                            // is only dropped from the map.
                            if (anim.isRunning() || anim.isStarted()) {
                                anim.cancel();
                            } else {
                                runningAnimators.remove(anim);
                            }
                        }
                    }
                }
            }
        }

        // Receives both the full captured value sets and the paired lists built above.
        transition.createAnimators(sceneRoot, transition.startValues, transition.endValues,
                transition.startValuesList, transition.endValuesList);
        transition.runAnimators();
        // Returning true lets the current frame draw.
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        final View sceneRoot = this.sceneRoot;
        final ViewTreeObserver vto = sceneRoot.getViewTreeObserver();
        vto.removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        TransitionManager.pendingTransitions.remove(sceneRoot);

        final ArrayList<Reloadable> runningTransitions =
                TransitionManager.getRunningTransitions().get(sceneRoot);
        if (runningTransitions != null && runningTransitions.size() > 0) {
            for (Reloadable runningTransition : runningTransitions) {
                runningTransition.resume(sceneRoot);
            }
        }

        transition.clearValues(true);
    }
}
