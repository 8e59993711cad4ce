package unnamed;

import android.os.RemoteException;

/** Google Mobile Ads: the binder callback an adapter's start-up outcome goes back through. */
public interface InitCallback {
    void onSuccess() throws RemoteException;

    void onFailure(String message) throws RemoteException;
}
