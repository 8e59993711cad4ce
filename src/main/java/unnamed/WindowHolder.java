package unnamed;

/**
 * The recording preview window, for its auto-hide step (TaskRunnable2 kind 25).
 */
public final class WindowHolder {
    /**
     * The holder refers to one window for its whole life.
     */
    public final FloatingWindow window;

    public WindowHolder(FloatingWindow window) {
        this.window = window;
    }
}
