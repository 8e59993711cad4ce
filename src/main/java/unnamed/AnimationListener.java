package unnamed;

/** Told when an animation has ended. */
public interface AnimationListener {
    /**
     * Takes no arguments, so a listener keeps any state it needs itself.
     */
    void onEnd();
}
