package unnamed;

import java.util.concurrent.Executor;

/**
 * A bundled library's serial executor (its task wrapper is TaskRunner kind 0): it runs its tasks
 * one after another; runNext starts the next queued task once the running one has ended.
 */
public interface SerialRunner extends Executor {
    void runNext();
}
