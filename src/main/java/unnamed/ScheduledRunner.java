/*
 * Runs each posted task once, after the given delay in milliseconds, on one background thread
 * owned by this instance, so a long task holds back the tasks behind it. clear leaves tasks that
 * are already scheduled in place.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ScheduledRunner implements Scheduler {
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    @Override
    public final void postDelayed(Runnable runnable, long delayMillis) {
        this.executor.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    public final void clear() {
    }
}
