package unnamed;

import android.os.SystemClock;

/** Lets an action through at most once per interval. */
public final class Debouncer {
    public final long intervalMillis;
    private long lastMillis;

    public Debouncer(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        // Starts one interval in the past, so the first call passes even when elapsedRealtime is
        // still below the interval.
        this.lastMillis = -intervalMillis;
    }

    /** True when the interval has passed since the last action let through. */
    public synchronized boolean tryPass() {
        long now = SystemClock.elapsedRealtime();
        // A call inside the interval is refused and does not push the window forward.
        if (now - lastMillis < intervalMillis) {
            return false;
        }
        lastMillis = now;
        return true;
    }
}
