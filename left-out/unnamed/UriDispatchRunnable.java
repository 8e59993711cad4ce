/*
 * Captures a callback id, Uri, flag and Bundle at construction and, when run, passes all four in
 * that order to g on the target's t field, so the call can happen later on whatever thread runs
 * it.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class UriDispatchRunnable implements Runnable {
    public final ar target;
    public final int callbackId;
    public final Uri uri;
    public final boolean flag;
    public final Bundle extras;

    public UriDispatchRunnable(ar target, int callbackId, Uri uri, boolean flag, Bundle extras) {
        this.target = target;
        this.callbackId = callbackId;
        this.uri = uri;
        this.flag = flag;
        this.extras = extras;
    }

    @Override
    public final void run() {
        this.target.t.g(this.callbackId, this.uri, this.flag, this.extras);
    }
}
