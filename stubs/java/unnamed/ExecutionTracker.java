package unnamed;

/** Google Mobile Ads (GASS): told when a signal fetch has finished. */
public interface ExecutionTracker {
    void finish();
}
