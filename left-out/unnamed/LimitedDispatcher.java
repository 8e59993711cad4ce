/*
 * Limits how many of its tasks run at once on an underlying dispatcher. dispatch appends each task
 * to a shared queue. Only while the runningWorkers count is below parallelism does it claim a slot
 * and hand the underlying dispatcher a Task2 carrying the first queued task. takeNextTask drains
 * the queue for a slot holder and gives the slot back once the queue is empty. Delays go to the
 * underlying dispatcher if it implements Delay, and otherwise to DefaultDelay.INSTANCE.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class LimitedDispatcher extends CoroutineDispatcher implements Delay {

    /**
     * Reads go through Unsafe at this offset and writes go through the updater. Both find the same
     * volatile field by name, so renaming that field makes class loading fail.
     */
    public static final long RUNNING_WORKERS_OFFSET;
    public static final AtomicIntegerFieldUpdater runningWorkersUpdater;

    public final Delay delegate;
    public final CoroutineDispatcher dispatcher;
    public final int parallelism;
    // Looked up by name through the updater and the field offset below
    private volatile int runningWorkers$volatile;
    public final TaskQueue taskQueue;
    public final Object lock = new Object();

    static {
        AtomicIntegerFieldUpdater newUpdater = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "runningWorkers$volatile");
        runningWorkersUpdater = newUpdater;
        try {
            RUNNING_WORKERS_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(LimitedDispatcher.class.getDeclaredField("runningWorkers$volatile"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public LimitedDispatcher(CoroutineDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        Delay delay = dispatcher instanceof Delay ? (Delay) dispatcher : null;
        this.delegate = delay == null ? DefaultDelay.INSTANCE : delay;
        this.taskQueue = new TaskQueue();
    }

    @Override // unnamed.Delay
    public final void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation cancellableContinuation) {
        this.delegate.scheduleResumeAfterDelay(timeMillis, cancellableContinuation);
    }

    @Override
    public final void dispatch(FlowContext flowContext, Runnable runnable) {
        this.taskQueue.addLast(runnable);
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = runningWorkersUpdater;
        // This is the unlocked fast path: when every slot is taken, the task simply waits in the
        // queue for a running worker.
        if (UnsafeHolder.UNSAFE.getIntVolatile(this, RUNNING_WORKERS_OFFSET) >= this.parallelism) {
            return;
        }
        synchronized (this.lock) {
            // The count is checked again under the lock because another thread may have claimed
            // the last slot after the unlocked read. For example, with parallelism 2 and one
            // worker running, only one of two racing dispatches reaches 2.
            if (UnsafeHolder.UNSAFE.getIntVolatile(this, RUNNING_WORKERS_OFFSET) < this.parallelism) {
                atomicIntegerFieldUpdater.incrementAndGet(this);
            } else {
                return;
            }
        }
        Runnable takeNextTask = takeNextTask();
        if (takeNextTask == null) {
            return;
        }
        this.dispatcher.dispatch(this, new Task2(this, takeNextTask, (byte) 8, false));
    }

    public final Runnable takeNextTask() {
        while (true) {
            Runnable runnable = (Runnable) this.taskQueue.removeFirstOrNull();
            if (runnable != null) {
                return runnable;
            }
            synchronized (this.lock) {
                AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = runningWorkersUpdater;
                // Releasing the slot and checking the queue form one locked step, matching the
                // locked claim in dispatch. If a task arrived in between, the slot is taken back
                // and the loop retries, so no queued task is left without a worker.
                atomicIntegerFieldUpdater.decrementAndGet(this);
                if (this.taskQueue.size() == 0) {
                    return null;
                }
                atomicIntegerFieldUpdater.incrementAndGet(this);
            }
        }
    }

    @Override
    public final String toString() {
        return this.dispatcher + ".limitedParallelism(" + this.parallelism + ')';
    }

    /**
     * Casting to the unchecked type parameter lets a checked exception leave the static
     * initializer unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
