/*
 * Base for a detector built on a shared DetectorConfig. Construction raises the config's
 * pendingTasks count and runs NULL_TASK on the executor under a cancellation token. close cancels
 * that token and queues a CompletionTask on the config's task queue.
 */
package unnamed;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MobileVisionDetector implements Closeable, LifecycleCloseable {
    public static final Logger2 LOGGER = new Logger2("MobileVisionBase");
    public final CancellationTokenSource cancellationSource;
    public final DetectorConfig detector;
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final Executor executor;

    public MobileVisionDetector(DetectorConfig mobileVisionDetector, Executor executor2) {
        detector = mobileVisionDetector;
        cancellationSource = new CancellationTokenSource();
        executor = executor2;
        // The count is raised here, before the task starts, which is what the precondition in
        // close relies on. A failure of the task is only logged.
        mobileVisionDetector.pendingTasks.incrementAndGet();
        mobileVisionDetector.runTask(executor2, DiagnosticTask.NULL_TASK, cancellationSource.getToken()).addOnFailureListener(ExceptionLogger.LOG_FAILURE);
    }

    @LifecycleHook(LifecycleEvent.ON_DESTROY)
    @Override
    public synchronized void close() {
        // getAndSet makes close idempotent: only the first call cancels the token and queues the
        // completion task.
        if (!closed.getAndSet(true)) {
            cancellationSource.cancel();
            DetectorConfig d = detector;
            Executor executor2 = executor;
            Preconditions2.checkState(d.pendingTasks.get() > 0);
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            d.taskQueue.submit(new CompletionTask(d, taskCompletionSource, (byte)14), executor2);
            // The task is fetched but not awaited, so close returns without waiting for the queued
            // work.
            taskCompletionSource.getTask();
        }
    }
}
