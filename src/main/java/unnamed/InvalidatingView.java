package unnamed;

/** A view that is redrawn on request. */
public interface InvalidatingView {
    /**
     * Asks for the view to be drawn again.
     */
    void invalidate();
}
