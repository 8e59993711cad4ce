/*
 * Extends Executor without adding methods, giving executors a distinct type.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
