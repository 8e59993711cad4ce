package unnamed;

import java.util.concurrent.Executor;

/** The pending result of a connection, with listeners run when it completes. */
public interface RemoteCallback extends DeferredResult {
    /**
     * The listener gets no argument and must read the result from this object.
     */
    void addListener(Runnable listener, Executor executor);
}
