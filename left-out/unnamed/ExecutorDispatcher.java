/*
 * Adapts a plain java.util.concurrent Executor into a coroutine dispatcher that can also delay.
 * dispatch hands each runnable to the executor. scheduleResume uses the executor's own timer when
 * it can schedule and otherwise falls back to DefaultDelay. When the executor rejects a task, both
 * paths cancel the Job in the coroutine context, using the rejection as the cause. Equality and
 * hashing go by the identity of the wrapped executor, and close shuts the executor down only when
 * it is an ExecutorService.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends DispatcherBase implements Delay {
    public final Executor executor;

    @Override
    public final void scheduleResume(long j, CancellableContinuation cancellableContinuation) {
        ScheduledExecutorService scheduledExecutorService;
        Executor executor = this.executor;
        ScheduledFuture scheduledFuture = null;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        } else {
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService != null) {
            ResumeTask resumeTask = new ResumeTask(this, cancellableContinuation, (byte) 9);
            FlowContext flowContext = cancellableContinuation.context;
            try {
                scheduledFuture = scheduledExecutorService.schedule(resumeTask, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                // On rejection the Job found in the continuation's context, if there is one, is
                // cancelled with the RejectedExecutionException as the cause.
                Job job = (Job) flowContext.get(ListenerActionB.KEY);
                if (job != null) {
                    job.cancel(cancellationException);
                }
            }
        }
        if (scheduledFuture != null) {
            // A successfully scheduled future is wrapped in a DisposeHandle and registered on the
            // continuation.
            cancellableContinuation.registerHandler(new DisposeHandle(scheduledFuture, (byte) 0));
        } else {
            DefaultDelay.INSTANCE.scheduleResume(j, cancellableContinuation);
        }
    }

    @Override
    public final void close() {
        ExecutorService executorService;
        Executor executor = this.executor;
        if (executor instanceof ExecutorService) {
            executorService = (ExecutorService) executor;
        } else {
            executorService = null;
        }
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Two dispatchers are equal only when they wrap the very same executor instance, which
        // matches the identityHashCode used in hashCode.
        if (!(obj instanceof ExecutorDispatcher) || ((ExecutorDispatcher) obj).executor != this.executor) {
            return false;
        }
        return true;
    }

    @Override
    public final void dispatch(FlowContext flowContext, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            Job job = (Job) flowContext.get(ListenerActionB.KEY);
            if (job != null) {
                job.cancel(cancellationException);
            }
            CoroutineDispatcher coroutineDispatcher = Dispatchers2.DEFAULT;
            IoDispatcher.INSTANCE.dispatch(flowContext, runnable);
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.executor.toString();
    }

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        // With setRemoveOnCancelPolicy(true), a cancelled delayed task leaves the executor's queue
        // at once instead of staying there until its delay runs out.
        if (executor instanceof ScheduledThreadPoolExecutor) {
            ((ScheduledThreadPoolExecutor) executor).setRemoveOnCancelPolicy(true);
        }
    }
}
