/*
 * Holds one-time setup for ad refreshing. initialize stores the settings, the event sender and the
 * context, and reads the refresh interval and the timeout from a flag source. An atomic flag makes
 * only the first initialize call take effect.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdRefreshState {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final AtomicBoolean started = new AtomicBoolean(false);
    // refresh timings
    public long refreshIntervalMs = -1;
    public long timeoutMs = -1;
    public AdSettings adConfig;
    public PecrEventSender listener;
    public Context context;

    public final void initialize(AdSettings adSettings, PecrEventSender pecrEventSender, Context context) {
        // getAndSet lets exactly one caller through even when callers race; every later call
        // returns without touching the fields.
        if (!initialized.getAndSet(true)) {
            this.adConfig = adSettings;
            this.listener = pecrEventSender;
            this.refreshIntervalMs = ((Long)zzba.zzc().a(AdFlags.REFRESH_INTERVAL_MS)).longValue();
            this.timeoutMs = ((Long)zzba.zzc().a(AdFlags.TIMEOUT_MS)).longValue();
            this.context = context;
        }
    }
}
