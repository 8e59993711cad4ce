package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A value that arrives later, which can be waited for or cancelled (a ListenableFuture). */
public final class SignalFuture {
    public final CompletableFuture future;

    public SignalFuture(CompletableFuture future) {
        this.future = future;
    }

    /**
     * Blocks for up to the timeout. It throws TimeoutException if no value arrives by then, and
     * ExecutionException if the future failed.
     */
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }

    /**
     * For a CompletableFuture the flag has no effect. The call returns false if the future has
     * already completed.
     */
    public boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }
}
