/*
 * Routes gesture callbacks to one of several touch handlers, chosen by the mode byte. Mode 0 drags
 * a floating window sideways and, on a tap or long press, posts its hide runnable and reports its
 * uri. Mode 1 drives an upward swipe on the lock screen. Mode 2 locks a drag to one axis, then
 * settles or resets a scroller. Any other mode pages backgrounds in the theme editor on horizontal
 * flings. Scroll callbacks record the travel since the down event and move views as it grows, and
 * fling callbacks clear the dragging flag and pick the outcome. For mode 2, onDown must reset the
 * state before onScroll locks an axis for onFling to read.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvabex.ilock.os.custom.ViewTouchEditLock;
import com.zalvabex.ilock.os.service.lockscreen.background.ViewObj;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;
import com.zalvabex.ilock.os.ui.EditThemeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Chooses the behaviour in every callback. Values 0, 1 and 2 have their own cases, and any
     * other value takes the theme-editor paging path in onFling.
     */
    public final byte mode;
    /**
     * Handler that the mode serves. Each callback casts it to the type its mode expects, so a
     * mismatched mode and target fail with ClassCastException on first use.
     */
    public final Object target;

    public SwipeGestureListener(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        // Both branches call the default, which does not consume the double tap.
        switch (this.mode) {
            case 2: {
                return super.onDoubleTap(e);
            }
            default: {
                return super.onDoubleTap(e);
            }
        }
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        // Modes 0 and 2 return true and claim the gesture at the down event. Mode 1 and the rest
        // return the default false.
        switch (this.mode) {
            case 0: {
                return true;
            }
            // Mode 2 starts each gesture in state 1, meaning no axis is locked yet. onScroll later
            // sets 2 for horizontal or 3 for vertical.
            case 2: {
                ((DirectionalTouchListener) this.target).state = 1;
                return true;
            }
            default: {
                return super.onDown(e);
            }
        }
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        switch (this.mode) {
            case 2: {
                DirectionalTouchListener observer = (DirectionalTouchListener) this.target;
                SwipeResetCallback resetCallback = observer.callback;
                // The finger has lifted, so the drag flag is cleared before any outcome is chosen.
                observer.dragging = false;
                // State 2 is the horizontal lock set by onScroll.
                if (observer.state == 2) {
                    float distance = e2.getRawX() - e1.getRawX();
                    // Travel of 20 px or less is not a swipe, so the scroller resets and the fling
                    // is not consumed. Because the comparison is negated, a NaN distance also
                    // resets.
                    if (!(Math.abs(distance) > 20.0f)) {
                        resetCallback.reset();
                        return false;
                    }
                    // If the last delta has the opposite sign to the overall travel, the scroller
                    // resets instead of settling.
                    float lastDiffX = observer.lastDeltaX;
                    if (distance > 0.0f) {
                        if (lastDiffX >= 0.0f) {
                            DirectionHolder direction = resetCallback.holder;
                            int n = direction.direction;
                            // This matches onScroll, where direction 0 scrolls by the positive
                            // drag. A rightward fling settles direction 0 and resets direction 2:
                            // distance 45, last delta 3 and direction 0 call settle. Other
                            // directions are left alone, but the fling is still consumed.
                            if (n == 0) {
                                direction.settle();
                                return true;
                            }
                            if (n != 2) return true;
                            resetCallback.reset();
                            return true;
                        }
                        resetCallback.reset();
                        return true;
                    }
                    // Leftward mirror of the case above: direction 2 settles and direction 0
                    // resets.
                    if (lastDiffX <= 0.0f) {
                        DirectionHolder direction = resetCallback.holder;
                        int n = direction.direction;
                        if (n == 2) {
                            direction.settle();
                            return true;
                        }
                        if (n != 0) return true;
                        resetCallback.reset();
                        return true;
                    }
                    resetCallback.reset();
                    return true;
                }
                // State 3, the vertical lock, uses the same 20 px threshold on raw Y.
                if (observer.state == 3) {
                    float distance = e2.getRawY() - e1.getRawY();
                    if (!(Math.abs(distance) > 20.0f)) {
                        resetCallback.reset();
                        return false;
                    }
                    float lastDiffY = observer.lastDeltaY;
                    if (distance > 0.0f) {
                        if (lastDiffY >= 0.0f) {
                            DirectionHolder direction = resetCallback.holder;
                            int n = direction.direction;
                            // Downward travel settles direction 1 and resets direction 3, matching
                            // the sign onScroll uses for each.
                            if (n == 1) {
                                direction.settle();
                                return true;
                            }
                            if (n != 3) return true;
                            resetCallback.reset();
                            return true;
                        }
                        resetCallback.reset();
                        return true;
                    }
                    // Upward mirror of the case above: direction 3 settles and direction 1 resets.
                    if (lastDiffY <= 0.0f) {
                        DirectionHolder direction = resetCallback.holder;
                        int n = direction.direction;
                        if (n == 3) {
                            direction.settle();
                            return true;
                        }
                        if (n != 1) return true;
                        resetCallback.reset();
                        return true;
                    }
                    resetCallback.reset();
                    return true;
                }
                // The state is still 1, so no axis was ever locked. The scroller resets and the
                // fling is not consumed.
                resetCallback.reset();
                return false;
            }
            case 1: {
                TouchListener listener = (TouchListener) this.target;
                EndResultListener callback = listener.callback;
                listener.dragging = false;
                // Without a start event the distance cannot be measured, so the fling is ignored.
                if (e1 == null) return false;
                float distance = e2.getRawY() - e1.getRawY();
                // Mode 1 needs more than 100 px of vertical travel.
                if (!(Math.abs(distance) > 100.0f)) {
                    callback.onReset();
                    return false;
                }
                float lastDiffY2 = listener.lastDeltaY;
                // Downward swipes always reset, whatever the last delta. Only an upward swipe with
                // a non-positive last delta completes. For example, start Y 900 and end Y 700 give
                // -200, which passes the threshold, and with a last delta of -5 onSwipeUp runs.
                if (distance > 0.0f) {
                    if (lastDiffY2 >= 0.0f) {
                        callback.onReset();
                        return true;
                    }
                    callback.onReset();
                    return true;
                }
                if (lastDiffY2 <= 0.0f) {
                    callback.onSwipeUp();
                    return true;
                }
                callback.onReset();
                return true;
            }
            case 0: {
                HorizontalTouchListener touchListener = (HorizontalTouchListener) this.target;
                TypedHolder holder = touchListener.holder;
                touchListener.dragging = false;
                // Mode 0 posts a layout update on every path, whatever the direction or start
                // offset. Only the return value differs: it is true for travel beyond 20 px.
                float distance = e2.getRawX() - e1.getRawX();
                if (Math.abs(distance) > 20.0f) {
                    float startOffset = touchListener.startOffset;
                    if (distance <= 0.0f) {
                        if (startOffset <= 0.0f) {
                            holder.postLayoutUpdate();
                            return true;
                        }
                        holder.postLayoutUpdate();
                        return true;
                    }
                    if (startOffset >= 0.0f) {
                        holder.postLayoutUpdate();
                        return true;
                    }
                    holder.postLayoutUpdate();
                    return true;
                }
                holder.postLayoutUpdate();
                return false;
            }
        }
        // The remaining modes serve the theme editor. A missing start event, or a move that is not
        // more horizontal than vertical, is consumed without paging.
        if (e1 == null) return true;
        float diffX = e2.getX() - e1.getX();
        float diffY = e2.getY() - e1.getY();
        if (!(Math.abs(diffX) > Math.abs(diffY))) return true;
        // Rightward travel pages back and leftward travel pages forward. A zero diffX cannot reach
        // the else branch, because it would fail the axis test above.
        OnViewTouchResult resultListener = ((ViewTouchEditLock) this.target).touchResultListener;
        if (diffX > 0.0f) {
            if (resultListener != null) {
                // The listener holds the editor activity as its value.
                EditThemeActivity activity = (EditThemeActivity) ((TypedHolder) resultListener).value;
                ActivityEditThemeBinding binding = activity.binding;
                if (binding == null) {
                    // Intrinsics throws when binding was never assigned, and the same guard comes
                    // before each later binding or itemLock read.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Paging only happens while the page dots are visible.
                if (binding.vDot.getVisibility() == View.VISIBLE) {
                    int page = activity.page;
                    // Paging stops at the first page and while a background load is pending. Page
                    // 3 becomes 2 here.
                    if (page > 0 && !activity.pendingLoad) {
                        page--;
                        activity.page = page;
                        ActivityEditThemeBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewTouchEditLock touchLock = binding2.vTouch;
                        // active tells the touch view which way to animate; a running animator
                        // is not restarted.
                        touchLock.active = true;
                        ValueAnimator animator = touchLock.animator;
                        if (!animator.isRunning()) {
                            animator.start();
                        }
                        ActivityEditThemeBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The dots follow the new page before the background item stores it.
                        binding3.vDot.setPage(activity.page);
                        ItemLock itemLock = activity.itemLock;
                        if (itemLock == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemLock");
                            throw null;
                        }
                        int layoutType = itemLock.getBackgroundItem().getType();
                        ItemLock itemLock2 = activity.itemLock;
                        // Type 0 stores the index as its emoji pattern, type 2 as its photo filter;
                        // other types keep only the main pager.
                        if (layoutType == 0) {
                            if (itemLock2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemLock");
                                throw null;
                            }
                            itemLock2.getBackgroundItem().setTypeEmoji(activity.page);
                        } else {
                            if (itemLock2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemLock");
                                throw null;
                            }
                            if (itemLock2.getBackgroundItem().getType() == 2) {
                                ItemLock itemLock3 = activity.itemLock;
                                if (itemLock3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemLock");
                                    throw null;
                                }
                                itemLock3.getBackgroundItem().getCurrentImage().setFilter(activity.page);
                            }
                        }
                        // The background reloads only after the new page index has been written
                        // into the item.
                        activity.loadBackground();
                    }
                }
            }
        } else if (resultListener != null) {
            // Forward paging mirrors the backward branch above.
            EditThemeActivity activity = (EditThemeActivity) ((TypedHolder) resultListener).value;
            ActivityEditThemeBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (binding.vDot.getVisibility() == View.VISIBLE) {
                int page = activity.page;
                // The last valid page is maxPage - 1: with maxPage 5, page 3 moves to 4, and page
                // 4 stays where it is.
                if (page < activity.maxPage - 1 && !activity.pendingLoad) {
                    activity.page = page + 1;
                    ActivityEditThemeBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewTouchEditLock touchLock = binding2.vTouch;
                    // False gives the opposite animation direction from the backward branch, which
                    // sets it to true.
                    touchLock.active = false;
                    ValueAnimator animator = touchLock.animator;
                    if (!animator.isRunning()) {
                        animator.start();
                    }
                    ActivityEditThemeBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.vDot.setPage(activity.page);
                    ItemLock itemLock = activity.itemLock;
                    if (itemLock == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemLock");
                        throw null;
                    }
                    int layoutType = itemLock.getBackgroundItem().getType();
                    ItemLock itemLock2 = activity.itemLock;
                    if (layoutType == 0) {
                        if (itemLock2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemLock");
                            throw null;
                        }
                        itemLock2.getBackgroundItem().setTypeEmoji(activity.page);
                    } else {
                        if (itemLock2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemLock");
                            throw null;
                        }
                        if (itemLock2.getBackgroundItem().getType() == 2) {
                            ItemLock itemLock3 = activity.itemLock;
                            if (itemLock3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemLock");
                                throw null;
                            }
                            itemLock3.getBackgroundItem().getCurrentImage().setFilter(activity.page);
                        }
                    }
                    activity.loadBackground();
                }
            }
        }
        // Theme-editor flings always report as consumed.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        switch (this.mode) {
            case 2: {
                super.onLongPress(e);
                return;
            }
            case 0: {
                super.onLongPress(e);
                // The hide runnable is removed and then posted again, so only one copy is queued,
                // and it runs when the handler reaches it. The window's uri is then passed to its
                // result listener. A confirmed single tap does the same.
                FloatingWindow floatingWindow = (FloatingWindow) ((HorizontalTouchListener) this.target).holder.value;
                floatingWindow.handler.removeCallbacks(floatingWindow.hideRunnable);
                floatingWindow.handler.post(floatingWindow.hideRunnable);
                ((EndResultListener) floatingWindow.listener).onResult(floatingWindow.uri);
                return;
            }
        }
        super.onLongPress(e);
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        float scrollDistance;
        switch (this.mode) {
            case 2: {
                DirectionalTouchListener observer = (DirectionalTouchListener) this.target;
                SwipeResetCallback resetCallback = observer.callback;
                // In state 1 the axis locks once either raw travel exceeds 11 px, and it goes to
                // the larger axis, with ties going horizontal. For example, dx 8 and dy -14 lock
                // vertical (state 3). Nothing scrolls on the event that locks the axis.
                if (observer.state == 1) {
                    observer.dragging = true;
                    float diffX = e2.getRawX() - e1.getRawX();
                    float diffY2 = e2.getRawY() - e1.getRawY();
                    if (Math.abs(diffX) > 11.0f || Math.abs(diffY2) > 11.0f) {
                        if (Math.abs(diffY2) > Math.abs(diffX)) {
                            observer.state = 3;
                        } else {
                            observer.state = 2;
                        }
                    }
                } else if (observer.state == 3) {
                    float diffY3;
                    float scrollDistance2 = diffY3 = e2.getRawY() - e1.getRawY();
                    observer.offset = diffY3;
                    DirectionHolder direction = resetCallback.holder;
                    int n = direction.direction;
                    ScrollTarget scroller = direction.scroller;
                    if (n == 1) {
                        scroller.scrollBy(diffY3);
                    } else if (n == 3) {
                        scroller.scrollBy(-scrollDistance2);
                    }
                } else {
                    scrollDistance = e2.getRawX() - e1.getRawX();
                    observer.offset = scrollDistance;
                    DirectionHolder holder = resetCallback.holder;
                    int direction = holder.direction;
                    ScrollTarget scroller = holder.scroller;
                    if (direction == 0) {
                        scroller.scrollBy(scrollDistance);
                    } else if (direction == 2) {
                        scroller.scrollBy(-scrollDistance);
                    }
                }
                // Mode 2 never consumes scrolls, because the default returns false.
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
            case 1: {
                float diffY;
                TouchListener listener = (TouchListener) this.target;
                if (!listener.dragging) {
                    listener.dragging = true;
                }
                // Dragging is marked even when the start event is missing, but nothing moves in
                // that case.
                if (e1 == null) return super.onScroll(e1, e2, distanceX, distanceY);
                listener.offset = diffY = e2.getRawY() - e1.getRawY();
                LockScreenController controller = (LockScreenController) listener.callback.owner;
                // Only upward or zero travel moves the views. Downward drags update offset but
                // leave the screen as it is.
                if (!(diffY > 0.0f)) {
                    LockScreenBinding views = controller.views;
                    int screenHeight = controller.screenHeight;
                    ((ConstraintLayout) views.root).setTranslationY(diffY);
                    // The root follows the finger, while the background view gets the opposite
                    // shift.
                    ViewObj bgView = (ViewObj) views.vObj;
                    View fadeView = views.vAlpha;
                    bgView.setTranslationY(-diffY);
                    // Fade alpha is the travel divided by the screen height, clamped to 0..1: a
                    // 480 px drag on a 1920 px screen gives 0.25.
                    fadeView.setAlpha(MathUtil.clamp(Math.abs(diffY) / (float) screenHeight, 0.0f, 1.0f));
                    // The fade view starts half a screen down, using integer division, and rises
                    // with the drag until it stops at 0: 960 - 480 gives 480.
                    fadeView.setTranslationY(Math.max(0.0f, diffY + (float) (screenHeight / 2)));
                }
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
            case 0: {
                HorizontalTouchListener touchListener = (HorizontalTouchListener) this.target;
                if (!touchListener.dragging) {
                    touchListener.dragging = true;
                }
                // Offset is the horizontal travel since the down event. Any pending hide is
                // cancelled during the drag. Only leftward travel moves the window, and rightward
                // travel leaves its last translation in place.
                touchListener.offset = scrollDistance = e2.getRawX() - e1.getRawX();
                FloatingWindow floatingWindow = (FloatingWindow) touchListener.holder.value;
                floatingWindow.handler.removeCallbacks(floatingWindow.hideRunnable);
                if (scrollDistance < 0.0f) {
                    floatingWindow.view.setTranslationX(scrollDistance);
                }
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
        }
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        switch (this.mode) {
            case 2: {
                return super.onSingleTapConfirmed(e);
            }
            default: {
                return super.onSingleTapConfirmed(e);
            }
            // Case order does not matter in a switch, so mode 0 reaches this case even though
            // default is written above it. It behaves like mode 0's long press, but returns the
            // default result instead of true.
            case 0: {
                FloatingWindow floatingWindow = (FloatingWindow) ((HorizontalTouchListener) this.target).holder.value;
                floatingWindow.handler.removeCallbacks(floatingWindow.hideRunnable);
                floatingWindow.handler.post(floatingWindow.hideRunnable);
                ((EndResultListener) floatingWindow.listener).onResult(floatingWindow.uri);
                return super.onSingleTapConfirmed(e);
            }
        }
    }
}
