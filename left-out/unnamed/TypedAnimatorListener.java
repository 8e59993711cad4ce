/*
 * Single animator listener class whose behavior is chosen by the kind byte given at construction.
 * On each callback, target is cast to the type that kind expects. The start, cancel and end
 * callbacks each switch on kind, and kinds without a case fall back to the adapter's default
 * handling. A target of the wrong type for its kind fails with a ClassCastException when the
 * callback fires.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.focus.FocusRingDrawable;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;

public final class TypedAnimatorListener extends AnimatorListenerAdapter {

    public final byte kind;
    public final Object target;

    public TypedAnimatorListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
        super();
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                // Cancel resets R and B exactly as end does, so an interrupted animation leaves
                // the layout in the same state as a finished one.
                actionBarOverlayLayout.R = null;
                actionBarOverlayLayout.B = false;
                return;
            case 3:
                super.onAnimationCancel(animator);
                FocusRingDrawable focusRingDrawable = (FocusRingDrawable) this.target;
                focusRingDrawable.C = 1.0f;
                // A redraw is requested after C changes so the new value shows on the next frame.
                focusRingDrawable.invalidateSelf();
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) obj;
                actionBarOverlayLayout.R = null;
                actionBarOverlayLayout.B = false;
                return;
            case 1:
                TintableGroup tintableGroup = (TintableGroup) obj;
                // Loops over a snapshot of children taken before any setTintList call. Each child
                // with a tint list applies its whole list to the group, so with several such
                // children the last one wins.
                ArrayList tints = new ArrayList(tintableGroup.children);
                int size = tints.size();
                for (int i = 0; i < size; i++) {
                    TintState state = ((ConfigHolder2) tints.get(i)).state;
                    ColorStateList colorStateList = state.tintList;
                    if (colorStateList != null) {
                        tintableGroup.setTintList(colorStateList);
                    }
                }
                return;
            case 2:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) obj;
                bottomSheetBehavior.L(5);
                Reference reference = bottomSheetBehavior.Y;
                // The layout request is made only when the reference exists and has not been
                // cleared.
                if (!(reference == null || reference.get() == null)) {
                    ((View) bottomSheetBehavior.Y.get()).requestLayout();
                    return;
                }
                return;
            case 4:
                SlidingPanel slidingPanel = (SlidingPanel) obj;
                // Leaves the panel with no vertical translation and an offset of zero.
                slidingPanel.view.setTranslationY(0.0f);
                slidingPanel.setOffset(0.0f);
                return;
            case 5:
                ((Holder) obj).currentAnimator = null;
                return;
            case 6:
                ((Task2) obj).run();
                return;
            case 7:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) obj;
                // Same sequence as kind 2, but for a side sheet: apply state 5, then request
                // layout only if the referenced view is still present.
                sideSheetBehavior.w(5);
                Reference reference2 = sideSheetBehavior.p;
                if (!(reference2 == null || reference2.get() == null)) {
                    ((View) sideSheetBehavior.p.get()).requestLayout();
                    return;
                }
                return;
            case 8:
                ((Reloadable) obj).reload();
                // The listener removes itself after reloading, so later runs of this animator do
                // not trigger another reload.
                animator.removeListener(this);
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Only kind 1 reacts to start. For each child with a tint list, the group tint is set to
        // that list's color for the child's state set, falling back to the list's default color.
        // Later children override earlier ones.
        if (this.kind != 1) {
            super.onAnimationStart(animator);
            return;
        }
        TintableGroup tintableGroup = (TintableGroup) this.target;
        ArrayList tints = new ArrayList(tintableGroup.children);
        int size = tints.size();
        for (int i = 0; i < size; i++) {
            TintState state = ((ConfigHolder2) tints.get(i)).state;
            ColorStateList colorStateList = state.tintList;
            if (colorStateList != null) {
                tintableGroup.setTint(colorStateList.getColorForState(state.stateSet, colorStateList.getDefaultColor()));
            }
        }
    }
}
