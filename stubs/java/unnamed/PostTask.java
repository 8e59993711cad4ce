package unnamed;

/** androidx.core: marks the relaunch the callbacks watch, by its thread-record token. */
public final class PostTask implements Runnable {
    public final byte kind;
    public final RecreatorCallbacks callbacks;
    public final Object token;

    public PostTask(RecreatorCallbacks callbacks, Object token, byte kind) {
        this.kind = kind;
        this.callbacks = callbacks;
        this.token = token;
    }

    @Override
    public void run() {
        callbacks.currentlyRecreatingToken = token;
    }
}
