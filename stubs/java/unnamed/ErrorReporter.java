package unnamed;

/** Google Mobile Ads: reports an exception caught in the SDK, optionally with where it was caught. */
public interface ErrorReporter {
    void zzd(Throwable error);

    void report(String where, Throwable error);
}
