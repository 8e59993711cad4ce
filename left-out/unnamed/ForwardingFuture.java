/*
 * Wraps another ObservableFuture and sends every listener, cancel, get and status call straight to
 * it. Only toString is its own, made from the stored description instead of the delegate's text.
 * The value passed in is kept in a field that none of these methods read.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingFuture implements ObservableFuture {
    public final ObservableFuture delegate;
    public final String description;
    public final Object value;

    public ForwardingFuture(ObservableFuture delegate, Object value, String description) {
        this.value = value;
        this.description = description;
        this.delegate = delegate;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        // Uses the identity hash, so wrappers that share a description still print differently; a
        // description "load" with hash 12345 prints "load@12345".
        int identityHashCode = System.identityHashCode(this);
        String str = this.description;
        // Sizes the builder in advance. String.valueOf makes a null description count, and print,
        // as "null".
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 1 + String.valueOf(identityHashCode).length());
        sb.append(str);
        sb.append("@");
        sb.append(identityHashCode);
        return sb.toString();
    }
}
