/*
 * Forwards prewarm service results to the owning AdEventLogger with the stored event name and
 * start time, but only while the AdFlags.prewarmCallbackReporting value read through zzba.zzc() is
 * true; errors are logged with status "0" and completions with "1", each passing the service's
 * bundle along.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.hsdp.IHsdpPrewarmServiceCallback;
import com.google.android.gms.ads.internal.client.zzba;

public final class AdEventCallback extends IHsdpPrewarmServiceCallback.Stub {
	public final String eventName;
	public final long startTime;
	public final AdEventLogger owner;

	public AdEventCallback(AdEventLogger recorder, String name, long startTime) {
		this.eventName = name;
		this.startTime = startTime;
		this.owner = recorder;
	}

	@Override
	public final void onError(Bundle bundle) {
		if ((Boolean) zzba.zzc().getValue(AdFlags.prewarmCallbackReporting)) {
			AdEventLogger logger = this.owner;
			String name = this.eventName;
			logger.logEvent(name, this.startTime, "0", bundle);
		}
	}

	@Override
	public final void onPrewarmCompleted(Bundle bundle) {
		if ((Boolean) zzba.zzc().getValue(AdFlags.prewarmCallbackReporting)) {
			AdEventLogger logger = this.owner;
			String name = this.eventName;
			logger.logEvent(name, this.startTime, "1", bundle);
		}
	}
}
