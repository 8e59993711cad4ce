package unnamed;

import android.os.SystemClock;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Google Mobile Ads: two delayed tasks that can be paused and resumed; each keeps its deadline on
 * the elapsedRealtime clock and, while paused, the time it had left (-1 for none).
 */
public final class PausableTimers {
    private final ScheduledExecutorService executor;
    private final Runnable firstTask;
    private final Runnable secondTask;
    public Future firstFuture;
    public Future secondFuture;
    public long firstDeadline;
    public long secondDeadline;
    public long firstRemaining = -1;
    public long secondRemaining = -1;
    public boolean paused;

    public PausableTimers(ScheduledExecutorService executor, Runnable firstTask, Runnable secondTask) {
        this.executor = executor;
        this.firstTask = firstTask;
        this.secondTask = secondTask;
    }

    public synchronized void scheduleFirst(long delayMillis) {
        firstDeadline = SystemClock.elapsedRealtime() + delayMillis;
        firstFuture = executor.schedule(firstTask, delayMillis, TimeUnit.MILLISECONDS);
    }

    public synchronized void scheduleSecond(long delayMillis) {
        secondDeadline = SystemClock.elapsedRealtime() + delayMillis;
        secondFuture = executor.schedule(secondTask, delayMillis, TimeUnit.MILLISECONDS);
    }
}
