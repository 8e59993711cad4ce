/*
 * Cleans up after one half of a change animation ends: kind 0 finishes the holder's old view
 * holder and any other kind finishes the new one, with otherwise identical steps. The listener is
 * detached, the view reset, and the adapter told before it checks whether all animations are over.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
   public final byte kind;
   public final RecyclerAdapter adapter;
   public final ChangeInfo holder;
   public final ViewPropertyAnimator animator;
   public final View view;

   public AnimatorEndListener(RecyclerAdapter adapter, ChangeInfo holder, ViewPropertyAnimator animator, View view, byte type) {
      this.kind = type;
      this.adapter = adapter;
      this.holder = holder;
      this.animator = animator;
      this.view = view;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      switch (this.kind) {
         case 0:
            RecyclerAdapter adapter = this.adapter;
            ChangeInfo holder = this.holder;
            ViewPropertyAnimator animator = this.animator;
            View view = this.view;
            // Detaching first keeps a later animation on the same animator from calling this
            // listener again.
            animator.setListener(null);
            // Full alpha and zero translation return the view to its resting state so it can be
            // reused.
            view.setAlpha(1.0F);
            view.setTranslationX(0.0F);
            view.setTranslationY(0.0F);
            adapter.dispatchFinished(holder.oldHolder);
            adapter.changeAnimations.remove(holder.oldHolder);
            // Runs after the removal above, so its check sees the change list without this holder.
            adapter.dispatchFinishedWhenDone();
            return;
         default:
            adapter = this.adapter;
            holder = this.holder;
            animator = this.animator;
            view = this.view;
            animator.setListener(null);
            view.setAlpha(1.0F);
            view.setTranslationX(0.0F);
            view.setTranslationY(0.0F);
            adapter.dispatchFinished(holder.newHolder);
            adapter.changeAnimations.remove(holder.newHolder);
            adapter.dispatchFinishedWhenDone();
      }
   }

   @Override
   public final void onAnimationStart(Animator animation) {
      // Nothing to prepare when the animation starts.
   }
}
