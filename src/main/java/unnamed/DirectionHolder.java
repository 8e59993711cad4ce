package unnamed;

/**
 * The way a directional swipe may go (0 right, 1 down, 2 left, 3 up), the target it moves, and
 * what completes it: settle runs onSettled once the swipe went that way far or fast enough.
 */
public final class DirectionHolder {
    /**
     * direction is compared with the way a drag or fling went. Only a match settles.
     */
    public final int direction;
    public final ScrollTarget scroller;
    public final Runnable onSettled;

    public DirectionHolder(int direction, ScrollTarget scroller, Runnable onSettled) {
        this.direction = direction;
        this.scroller = scroller;
        this.onSettled = onSettled;
    }

    public final void settle() {
        onSettled.run();
    }
}
