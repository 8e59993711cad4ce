package unnamed;

/**
 * Told the new progress of something that moves between 0 and 1.
 */
public interface ProgressListener {
    /**
     * Called on each change, with 0 the start and 1 the end.
     */
    void onProgress(float progress);
}
