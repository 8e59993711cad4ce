package unnamed;

import android.os.Handler;

/**
 * One running location request of the theme editor: the main-thread handler its timeout is posted
 * on, that timeout, and the request it reports to. finished is set when the timeout fires, so a
 * location arriving later is dropped.
 */
public final class LocationState {
    public final Handler handler;
    public final TaskRunnable2 timeoutTask;
    public final LocationResultHandler loader;
    public boolean finished;

    public LocationState(Handler handler, LocationResultHandler loader) {
        this.handler = handler;
        // One timeout task per request, made here so that it refers to this same state.
        this.loader = loader;
        this.timeoutTask = new TaskRunnable2(this, (byte) 14);
    }
}
