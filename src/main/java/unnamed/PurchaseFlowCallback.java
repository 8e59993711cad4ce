package unnamed;

/**
 * The end of a directional swipe (SwipeGestureListener mode 2) that does not complete: reset puts
 * the holder's target back where the swipe began. (Despite its name it has nothing to do with
 * purchases.)
 */
public final class PurchaseFlowCallback {
    public final DirectionHolder holder;

    public PurchaseFlowCallback(DirectionHolder holder) {
        this.holder = holder;
    }

    /**
     * Reads the holder's scroller on each call, so holder must not be null.
     */
    public final void reset() {
        holder.scroller.scrollBy(0.0f);
    }
}
