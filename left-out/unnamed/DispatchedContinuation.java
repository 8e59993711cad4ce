/*
 * Wraps a coroutine continuation so that its resumption goes through a dispatcher. resumeWith
 * hands itself to the dispatcher as a task, queues itself on the current event loop, or resumes
 * the wrapped continuation inline. In the dispatched and queued cases the outcome is parked in
 * result, and takeState hands it out once and resets it to UNDEFINED. The context state captured
 * at construction is installed around each inline resume.
 */
package unnamed;

public final class DispatchedContinuation extends DispatchTask implements StackFrame, Continuation2 {

    public final TaskDispatcher dispatcher;
    public final CoroutineImpl continuation;
    public Object result;
    public final Object contextState;
    private volatile Object _reusableCancellableContinuation$volatile;

    public static final long STATE_OFFSET;

    public DispatchedContinuation(TaskDispatcher dispatcher, CoroutineImpl continuation) {
        super(-1);
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        this.result = Symbols.UNDEFINED;

        FlowContext context = continuation.getContext();
        this.contextState = FlowUtil.captureState(context);
    }

    @Override
    public final StackFrame getCallerFrame() {
        return continuation;
    }

    @Override
    public final void resumeWith(Object result) {
        Object s;
        // A failed result is stored as a CompletedWithError wrapping its exception, and a
        // successful value is stored unchanged.
        Throwable e = ResultUtil.exceptionOrNull(result);
        if (e == null) {
            s = result;
        } else {
            s = new CompletedWithError(e, false);
        }

        CoroutineImpl continuation = this.continuation;
        TaskDispatcher dispatcher = this.dispatcher;

        if (dispatcher.isDispatchNeeded(continuation.getContext())) {
            this.result = s;
            this.resumeMode = 0;
            this.dispatcher.dispatch(continuation.getContext(), this);
        } else {
            EventLoop eventLoop = EventLoops.current();
            // The loop counts as active once useCount reaches 2^32, meaning some bit above the low
            // 32 is set. This task is then appended to the loop's queue, which is created on first
            // use, instead of resuming inline.
            boolean isUnconfinedLoopActive = eventLoop.useCount >= 4294967296L;

            if (isUnconfinedLoopActive) {
                this.result = s;
                this.resumeMode = 0;
                if (eventLoop.queue == null) {
                    eventLoop.queue = new TaskQueue();
                }
                eventLoop.queue.addLast(this);
            } else {
                eventLoop.incrementUseCount(true);
                try {
                    FlowContext newContext = continuation.getContext();
                    // The context state is swapped in only for the wrapped resume and is restored
                    // in finally, even if that resume throws.
                    Object oldValue = FlowUtil.updateContext(newContext, this.contextState);
                    try {
                        continuation.resumeWith(result);
                    } finally {
                        FlowUtil.restoreContext(newContext, oldValue);
                    }

                    // After the inline resume, queued events keep running until processNextEvent
                    // returns false.
                    while (true) {
                        if (eventLoop.processNextEvent())
                            continue;
                        break;
                    }
                } catch (Throwable t) {
                    handleFatalException(t);
                } finally {
                    // The use count raised above is lowered in finally, so a thrown error cannot
                    // leave it incremented.
                    eventLoop.decrementUseCount(true);
                }
            }
        }
    }

    @Override
    public final Continuation2 getDelegate() {
        return this;
    }

    @Override
    public final FlowContext getContext() {
        FlowContext context = continuation.getContext();
        return context;
    }

    @Override
    public final Object takeState() {
        Object result = this.result;
        this.result = Symbols.UNDEFINED;
        return result;
    }

    @Override
    public final String toString() {
        return "DispatchedContinuation[" + dispatcher + ", " + DebugStrings.toDebugString(continuation) + "]";
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        try {
            // rethrow lets the static initializer throw any field-lookup failure without declaring
            // a checked exception.
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(DispatchedContinuation.class.getDeclaredField("_reusableCancellableContinuation$volatile"));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
}
