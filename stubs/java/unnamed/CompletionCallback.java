package unnamed;

/** The outcome of a future: its value, or the error that ended it (Guava FutureCallback). */
public interface CompletionCallback {
    void onFailed(Throwable error);

    void onCompleted(Object result);
}
