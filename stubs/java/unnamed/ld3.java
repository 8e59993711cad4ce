package unnamed;

import android.os.RemoteException;

/** Google Mobile Ads: a reward item across the binder: amount (zzf) and type (zze). */
public interface ld3 {
    int zzf() throws RemoteException;

    String zze() throws RemoteException;
}
