package unnamed;

/** Holds a runnable that is run once when posted, then dropped. */
public final class RunnableHolder {
    /**
     * Null when nothing is waiting; the runnable is dropped after it runs once.
     */
    public Runnable pending;
}
