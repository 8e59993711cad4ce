package unnamed;

/** Google Mobile Ads (GASS): where signal fetches log, are tracked, and where touches are recorded. */
public final class SignalOptions {
    public final SignalLogger logger;
    public final ExecutionTracker tracker;
    public final TouchSignalCollector touchCollector;

    public SignalOptions(SignalLogger logger, ExecutionTracker tracker, TouchSignalCollector touchCollector) {
        this.logger = logger;
        this.tracker = tracker;
        this.touchCollector = touchCollector;
    }
}
