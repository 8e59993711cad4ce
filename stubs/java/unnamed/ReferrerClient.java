package unnamed;

import android.os.RemoteException;

/**
 * installreferrer: the referrer client (InstallReferrerClientImpl): its state (3 closed), the
 * context it binds from, its service connection and the bound service.
 */
public abstract class ReferrerClient {
    public int state;
    public Object context;
    public Object serviceConnection;
    public Object service;

    public abstract boolean isReady();

    public abstract ReferrerResponse getReferrerDetails() throws RemoteException;
}
