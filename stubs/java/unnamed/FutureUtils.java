package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

/** Future helpers (Guava Futures): transform, shield from cancelling, submit, and fail. */
public final class FutureUtils {

    public static SignalFuture transform(SignalFuture source, SignalFunction function, Executor executor) {
        return new SignalFuture(source.future.thenApplyAsync(value -> {
            try {
                return function.apply(value);
            } catch (Exception e) {
                throw new CompletionException(e);
            }
        }, executor));
    }

    /** A future with the source's outcome whose cancelling leaves the source running. */
    public static SignalFuture nonCancellable(SignalFuture source) {
        CompletableFuture shielded = new CompletableFuture();
        source.future.whenComplete((value, error) -> {
            if (error != null) {
                shielded.completeExceptionally((Throwable) error);
            } else {
                shielded.complete(value);
            }
        });
        return new SignalFuture(shielded);
    }

    public static SignalFuture submit(Executor executor, Callable task) {
        return new SignalFuture(CompletableFuture.supplyAsync(() -> {
            try {
                return task.call();
            } catch (Exception e) {
                throw new CompletionException(e);
            }
        }, executor));
    }

    public static FailedResult failedFuture(Throwable error) {
        return new FailedResult(error);
    }
}
