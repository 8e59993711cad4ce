package unnamed;

/** Google Mobile Ads (GASS): logs events by code and times operations by code. */
public interface SignalLogger {
    SignalTimer startTimer(int operation);

    void logEvent(int code);
}
