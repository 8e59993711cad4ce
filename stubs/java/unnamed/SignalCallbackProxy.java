package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/** Google Mobile Ads: the binder callback a bidding adapter's signals or error go back through. */
public interface SignalCallbackProxy {
    void reportSignals(String signals) throws RemoteException;

    void reportFailure(zze error) throws RemoteException;
}
