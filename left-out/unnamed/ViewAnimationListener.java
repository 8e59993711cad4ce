/*
 * Listener for one recycler holder's view property animation. It clears translations on cancel,
 * and on end it reports the holder finished to the adapter and removes it from the running set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimationListener extends AnimatorListenerAdapter
{
	public final RecyclerHolder holder;
	public final RecyclerAdapter owner;
	public final ViewPropertyAnimator animator;
	public final int resetX;
	public final int resetY;
	public final View view;

	public ViewAnimationListener(RecyclerAdapter adapter, RecyclerHolder recyclerViewHolder, int i, View view1, int i1, ViewPropertyAnimator viewPropertyAnimator)
	{
		owner = adapter;
		holder = recyclerViewHolder;
		resetX = i;
		view = view1;
		resetY = i1;
		animator = viewPropertyAnimator;
	}

	@Override
	public final void onAnimationCancel(Animator animator)
	{
		// Only an axis whose int argument was nonzero is returned to a translation of 0.
		if(resetX != 0) view.setTranslationX(0.0F);
		if(resetY != 0) view.setTranslationY(0.0F);
	}

	@Override
	public final void onAnimationEnd(Animator animator)
	{
		// The listener is detached first so a later use of the same animator does not call back
		// here. The holder leaves runningAnimations before finishIfIdle runs.
		this.animator.setListener(null);
		RecyclerAdapter bonsai = owner;
		RecyclerHolder viewholder = holder;
		bonsai.dispatchFinished(viewholder);
		bonsai.runningAnimations.remove(viewholder);
		bonsai.finishIfIdle();
	}

	@Override
	public final void onAnimationStart(Animator animator)
	{
		// This only checks owner for null; nothing else happens at start.
		owner.getClass();
	}
}
