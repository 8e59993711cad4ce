package unnamed;

/** Told when a view's state changes. */
public interface StateChangeListener {
    /**
     * The state is a plain int. Its values are defined by the view that reports it.
     */
    void onStateChanged(int state);
}
