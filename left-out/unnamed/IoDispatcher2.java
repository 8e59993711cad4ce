/*
 * A singleton dispatcher that hands every runnable, whatever the context, to the shared
 * scheduler's pool with the flag set to true, and names itself "Dispatchers.IO".
 */
package unnamed;

public final class IoDispatcher2 extends BaseDispatcher {
    public static final IoDispatcher2 INSTANCE = new IoDispatcher2();

    @Override
    public final void dispatch(FlowContext flowContext, Runnable runnable) {
        SharedScheduler.instance.pool.dispatchTask(runnable, true);
    }

    @Override
    public final BaseDispatcher limitedParallelism(int parallelism) {
        ParallelismCheck.checkParallelism(parallelism);
        // After validation, a limit at or above the pool's maximum size would change nothing, so
        // this is returned; a smaller limit is left to the base implementation.
        return parallelism >= SchedulerLimits.maxPoolSize ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
