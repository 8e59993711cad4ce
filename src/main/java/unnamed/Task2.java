package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

/**
 * R8-merged runnable. Kind 11 is play-services-base's connection report, posted by the connection
 * callbacks merged into OverlayHolder: on success the client fetches its remote service, otherwise
 * the API's connection is told the failure. (Kind 8 is kotlinx LimitedDispatcher's worker; its
 * owner is a library class that stays out of the build.)
 */
public final class Task2 implements Runnable {
    public final Object owner;
    public final Object value;
    public final byte kind;
    public final boolean flag;

    public Task2(Object owner, Object value, byte kind, boolean flag) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Only kind 11 has a branch here.
        if (this.kind == 11) {
            OverlayHolder holder = (OverlayHolder) this.owner;
            ConnectionResult result = (ConnectionResult) this.value;
            if (result.isSuccess()) {
                // holder.service must be an Api.Client at this point, or the cast throws.
                Api.Client client = (Api.Client) holder.service;
                // This fetches the remote service with no account, using the client's
                // connectionless non-sign-in scopes.
                client.getRemoteService(null, client.getScopesForConnectionlessNonSignIn());
            } else {
                // A failed result goes to the holder's listener instead.
                holder.dispatchToListener(result);
            }
        }
    }
}
