package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/** installreferrer: the connection to the Play Store's referrer service; it keeps the bound binder. */
public final class ReferrerServiceConnection implements ServiceConnection {
    public IBinder binder;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Only the binder is kept here; installreferrer also marks itself connected and tells its
        // listener.
        binder = service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        binder = null;
    }
}
