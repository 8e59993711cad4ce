/*
 * Wraps one playback error event in a Runnable that, when run, reports it through the owning
 * listener's metrics session.
 */
package unnamed;

import android.media.metrics.PlaybackErrorEvent;

public final class PlaybackErrorReporter implements Runnable {
	public final PlaybackErrorEvent event;
	public final MetricsListener owner;

	public PlaybackErrorReporter(MetricsListener owner, PlaybackErrorEvent event) {
		this.owner = owner;
		this.event = event;
	}

	@Override
	public final void run() {
		PlaybackErrorEvent event = this.event;
		owner.session.reportPlaybackErrorEvent(event);
	}
}
