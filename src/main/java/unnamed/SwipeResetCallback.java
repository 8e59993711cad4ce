/*
 * Holds only the DirectionHolder. reset forwards to its scroller with a zero offset.
 */
package unnamed;

/**
 * The end of a directional swipe (SwipeGestureListener mode 2) that does not complete: reset puts
 * the holder's target back where the swipe began.
 */
public final class SwipeResetCallback {
    public final DirectionHolder holder;

    public SwipeResetCallback(DirectionHolder holder) {
        this.holder = holder;
    }

    public final void reset() {
        holder.scroller.scrollBy(0.0f);
    }
}
