package unnamed;

/** Google Mobile Ads (GASS): the timing of one operation. */
public interface SignalTimer {
    void start();

    void fail(Throwable error);

    void stop();
}
