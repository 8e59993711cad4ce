package unnamed;

/** A progress between 0 and 1 and the drawing it updates. */
public abstract class ProgressState {
    public float progress;

    /**
     * Redraws for the current progress, so set progress first.
     */
    public abstract void update(boolean animate);
}
