/*
 * Collects named markers for one request, each holding the given number and the elapsed-realtime
 * clock. Finishing logs the total span and then each marker's gap from the one before it. Adding a
 * marker after finish throws, and finalization calls finish if the caller never did.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;

public final class MarkerLog {
	public static final boolean DEBUG = VolleyLog.DEBUG;
	public final ArrayList<Marker> markers = new ArrayList<>();
	public boolean finished = false;

	public final synchronized void addMarker(String str, long j) {
		if (finished) {
			throw new IllegalStateException("Marker added to finished log");
		}
		markers.add(new Marker(j, SystemClock.elapsedRealtime(), str));
	}

	public final synchronized void finish(String str) {
		long j = 0;
		finished = true;
		ArrayList<Marker> markers = this.markers;
		int size = markers.size();
		if (size != 0) {
			// The span runs from the first marker to the last, so times 100 and 250 give 150.
			j = markers.get(markers.size() - 1).time - markers.get(0).time;
		}
		// Nothing is logged when there are no markers or the span is not positive.
		if (j <= 0) {
			return;
		}

		long j2 = markers.get(0).time;
		VolleyLog.logDebug("", j, str);
		for (Marker marker : markers) {
			VolleyLog.logDebug("", marker.time - j2, marker.thread, marker.name);
			// Advancing the base makes each gap relative to the previous marker, so times 100, 130
			// and 250 log 0, 30 and 120.
			j2 = marker.time;
		}
	}

	@Override
	public final void finalize() {
		if (finished) {
			return;
		}
		finish("Request on the loose");
		VolleyLog.logError(
				"Marker log finalized without finish() - uncaught exit point for request");
	}
}
