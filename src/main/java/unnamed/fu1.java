package unnamed;

/** Told the progress of a download: done, total and the step. */
public interface fu1 {
    void onProgress(int done, int total, int step);
}
