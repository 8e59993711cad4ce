/*
 * Relays a reward event first to the dispatcher and then, when a callback is present, as two
 * binder transactions on that callback. The callback is cast to AdCallbackProxy, so any other
 * AdCallback implementation fails with ClassCastException.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.util.client.zzo;

public final class RewardEventRelay implements AdEventListener {
    public final AdCallback callback;
    public final AdEventDispatcher dispatcher;

    public RewardEventRelay(AdEventDispatcher dispatcher, AdCallback callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public final void onUserEarnedReward(zze error) {
        // The dispatcher is notified first, before the callback null check.
        this.dispatcher.onUserEarnedReward(error);
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            try {
                AdCallbackProxy proxy = (AdCallbackProxy) adCallback;
                Parcel newInterfaceParcel = proxy.newInterfaceParcel();
                ParcelWriter.writeParcelable(newInterfaceParcel, error);
                // Transaction code 3 carries the whole zze written as a parcelable.
                proxy.transactVoid(newInterfaceParcel, 3);
            } catch (RemoteException e) {
                zzo.zzl("#007 Could not call remote method.", e);
            }
        }
        if (adCallback != null) {
            try {
                // Only the zza int field is sent, with transaction code 2.
                int errorCode = error.zza;
                AdCallbackProxy proxy2 = (AdCallbackProxy) adCallback;
                Parcel newInterfaceParcel2 = proxy2.newInterfaceParcel();
                newInterfaceParcel2.writeInt(errorCode);
                proxy2.transactVoid(newInterfaceParcel2, 2);
            } catch (RemoteException e2) {
                zzo.zzl("#007 Could not call remote method.", e2);
            }
        }
    }
}
