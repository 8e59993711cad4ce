package unnamed;

import java.util.concurrent.Executor;

/** firebase: a component that runs its work on the background executor. */
public final class ExecutorBoundService {
    public final Executor executor;

    public ExecutorBoundService(Executor executor) {
        this.executor = executor;
    }
}
