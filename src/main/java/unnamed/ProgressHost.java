package unnamed;

/** A view that shows a progress state. */
public final class ProgressHost {
    public final ProgressState state;

    /**
     * The host keeps the same state object for its whole life.
     */
    public ProgressHost(ProgressState state) {
        this.state = state;
    }
}
