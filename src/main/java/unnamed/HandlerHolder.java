package unnamed;

import android.os.Handler;

/**
 * A coroutine dispatcher that runs its work on an Android Handler (kotlinx-coroutines-android's
 * handler dispatcher): runnables are posted to handler, and a delayed resume whose coroutine is
 * cancelled is taken off it again (SwitchCallback kind 0).
 */
public final class HandlerHolder {
    public final Handler handler;

    /**
     * The handler's looper decides which thread the coroutines resume on.
     */
    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
