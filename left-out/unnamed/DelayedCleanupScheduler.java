/*
 * A startup task that, on its first start in a process, schedules a BackgroundTask through the
 * ScheduledExecutorWrapper taken from the supplier. A static flag checked under the class lock
 * keeps later starts, from any instance, from scheduling it again.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedCleanupScheduler implements StartupTask {
    public static boolean scheduled;
    public final ProviderSupplier requestQueueSupplier;

    public DelayedCleanupScheduler(ProviderSupplier providerSupplier) {
        this.requestQueueSupplier = providerSupplier;
    }

    @Override
    public final void start() {
        // Locking on the class rather than on this guards the static flag across every instance.
        synchronized (DelayedCleanupScheduler.class) {
            if (!scheduled) {
                // Scheduled only once per process, ten minutes after the first start.
                BackgroundTask task = new BackgroundTask(this);
                TimeUnit unit = TimeUnit.MINUTES;
                // The supplier must return a ScheduledExecutorWrapper, or this cast throws
                // ClassCastException.
                ScheduledExecutorWrapper executor = (ScheduledExecutorWrapper) this.requestQueueSupplier.get();
                TaskRunnable runnable = new TaskRunnable(this, task, executor, (byte) 20);
                // Throws NullPointerException here if the supplier returned null.
                executor.getClass();
                // Adapts the runnable into a callable that yields null, which is the form
                // CallableFutureTask takes.
                CallableFutureTask futureTask = new CallableFutureTask(Executors.callable(runnable, null));
                ScheduledFuture future = executor.scheduler.schedule(futureTask, 10L, unit);
                ScheduledListenableFuture scheduledFuture = new ScheduledListenableFuture(futureTask, future);
                // The completion listener runs on the completing thread through InlineExecutor.
                scheduledFuture.addListener(new FutureCallbackRunnable(scheduledFuture, (byte) 7), InlineExecutor.INSTANCE);
                // Set only after scheduling succeeds, so if any step above throws, a later start
                // tries again.
                scheduled = true;
            }
        }
    }
}
