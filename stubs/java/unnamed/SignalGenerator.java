package unnamed;

import android.content.Context;

/** Google Mobile Ads (GASS): fetches the ad signals, with the settings of its config and options. */
public final class SignalGenerator {
    public final Context context;
    public final SignalSource source;
    public final LazyValue cacheProvider;
    public final SignalLogger logger;
    public final ExecutionTracker tracker;
    public final TouchSignalCollector touchCollector;
    public final long timeoutMillis;
    public final long cachedTimeoutMillis;
    public final long cacheWindowMillis;
    public final boolean cacheEnabled;
    public final boolean cancelOnTimeout;
    public long lastFetchTime;

    public SignalGenerator(Context context, SignalConfig config, SignalOptions options) {
        this.context = context;
        this.source = config.source;
        this.cacheProvider = config.cacheProvider;
        this.timeoutMillis = config.timeoutMillis;
        this.cachedTimeoutMillis = config.cachedTimeoutMillis;
        this.cacheWindowMillis = config.cacheWindowMillis;
        this.cacheEnabled = config.cacheEnabled;
        this.cancelOnTimeout = config.cancelOnTimeout;
        this.logger = options.logger;
        this.tracker = options.tracker;
        this.touchCollector = options.touchCollector;
    }
}
