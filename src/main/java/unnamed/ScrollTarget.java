package unnamed;

/**
 * What a directional swipe (DirectionalTouchListener, SwipeGestureListener mode 2) moves: it is
 * placed offset pixels from where the swipe began, along the swipe's axis.
 */
public interface ScrollTarget {
    /**
     * offset is measured from where the swipe began, not since the last call.
     */
    void scrollBy(float offset);
}
