package unnamed;

import android.app.Application;

/** androidx.core: stops watching once the relaunch has been asked for. */
public final class UnregisterCallbacksTask implements Runnable {
    public final byte kind;
    public final Application application;
    public final RecreatorCallbacks callbacks;

    public UnregisterCallbacksTask(Application application, RecreatorCallbacks callbacks, byte kind) {
        this.kind = kind;
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
