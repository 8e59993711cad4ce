/*
 * Immutable pair of a target object and an Executor, both set once in the constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public final Object target;
    public final Executor executor;

    public ExecutorHolder(Object target, Executor executor) {
        this.target = target;
        this.executor = executor;
    }
}
