/*
 * Holds the real callback only through a weak reference, so this forwarder does not keep it alive.
 * Both onResult and onError pass their payload on while the referent exists. Once it has been
 * collected, they instead send an event tagged rl_gc_cleanup with the stored function name, and
 * only when zzt.zzh() has a sender in its field i. The owner passed to the constructor is not
 * kept.
 */
package unnamed;

import com.google.android.gms.ads.internal.zzt;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

// Forwards to the callback while it is still alive, otherwise reports the cleanup.
public final class WeakJsonCallback implements JsonCallback {
    public final WeakReference callbackRef;
    public final String functionName;

    public WeakJsonCallback(JsonCallbackOwner owner, WeakReference weakReference, String functionName) {
        this.callbackRef = weakReference;
        this.functionName = functionName;
    }

    @Override
    public final void onResult(JSONObject json) {
        RemoteCallback callback = (RemoteCallback) this.callbackRef.get();
        if (callback != null) {
            callback.handleResult(json);
            return;
        }
        PecrEventSender pecRegistry = zzt.zzh().i;
        if (pecRegistry != null) {
            EventBuilder baseEvent = pecRegistry.createRequest();
            baseEvent.addParam("action", "rl_gc_cleanup");
            baseEvent.addParam("fn", this.functionName);
            baseEvent.send();
        }
    }

    @Override
    public final void onError(String message) {
        RemoteCallback callback = (RemoteCallback) this.callbackRef.get();
        if (callback != null) {
            // Errors arrive as a bare string and are wrapped in an ErrorMessage before they reach
            // the callback.
            callback.handleError(new ErrorMessage(message, (byte) 0));
            return;
        }
        PecrEventSender pecRegistry = zzt.zzh().i;
        if (pecRegistry != null) {
            EventBuilder baseEvent = pecRegistry.createRequest();
            baseEvent.addParam("action", "rl_gc_cleanup");
            baseEvent.addParam("fn", this.functionName);
            baseEvent.send();
        }
    }
}
