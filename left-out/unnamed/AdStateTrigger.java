/*
 * Fires a one-time ActivityRef, built from the ad's request info, through the dispatch inherited
 * from ListenerSet when ad state changes. onEvent and onReady each pick which state kinds qualify,
 * then share checkAndDispatch.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzt;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdStateTrigger extends ListenerSet implements AdEventObserver, AdStateObserver {

    /**
     * Shared by both callbacks; compareAndSet lets only the first qualifying call through, even
     * when calls race on different threads.
     */
    public final AtomicBoolean sent = new AtomicBoolean();
    public final AdConfig state;
    public final RequestHandler listener;

    public AdStateTrigger(Set set, AdConfig state, RequestHandler listener) {
        super(set);
        this.state = state;
        this.listener = listener;
    }

    // Dispatches at most once, and only when the flag is on and the request type is 3.
    public final void checkAndDispatch() {
        if (((Boolean) zzba.zzc().a(AdFlags.stateTriggerFlag)).booleanValue()) {
            zzt request = this.state.requestInfo;
            if (request != null) {
                if (request.zza == 3) {
                    if (this.sent.compareAndSet(false, true)) {
                        dispatch(new ActivityRef(request, (byte) 26));
                    }
                }
            }
        }
    }

    @Override
    public final void onEvent() {
        // Kinds 2 and 4 to 7 qualify here and kind 1 is handled in onReady, so kind 3 never
        // dispatches from either callback.
        switch (this.state.kind) {
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
                this.checkAndDispatch();
            default:
                return;
        }
    }

    @Override
    public final void onReady() {
        if (this.state.kind == 1) {
            this.checkAndDispatch();
        }
    }

}
