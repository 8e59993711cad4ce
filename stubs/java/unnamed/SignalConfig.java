package unnamed;

/**
 * Google Mobile Ads (GASS): how signals are fetched: the source, the cache of earlier signals, the
 * timeouts, and whether a timed-out load is cancelled.
 */
public final class SignalConfig {
    public final SignalSource source;
    public final LazyValue cacheProvider;
    public final long timeoutMillis;
    public final long cachedTimeoutMillis;
    public final long cacheWindowMillis;
    public final boolean cacheEnabled;
    public final boolean cancelOnTimeout;

    public SignalConfig(SignalSource source, LazyValue cacheProvider, long timeoutMillis, long cachedTimeoutMillis, long cacheWindowMillis, boolean cacheEnabled, boolean cancelOnTimeout) {
        this.source = source;
        this.cacheProvider = cacheProvider;
        this.timeoutMillis = timeoutMillis;
        this.cachedTimeoutMillis = cachedTimeoutMillis;
        this.cacheWindowMillis = cacheWindowMillis;
        this.cacheEnabled = cacheEnabled;
        this.cancelOnTimeout = cancelOnTimeout;
    }
}
