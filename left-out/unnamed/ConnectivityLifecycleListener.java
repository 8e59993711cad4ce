/*
 * Ties network-state listening to a lifecycle. onStart adds this listener to the shared registry
 * for the application context. onStop removes it, and unregisters the network callback once the
 * registry is registered and left with no listeners. Each change happens while holding the
 * registry's monitor.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.HashSet;

public final class ConnectivityLifecycleListener implements LifecycleCallback {
    public final Context appContext;
    public final NetworkStateListener listener;

    public ConnectivityLifecycleListener(Context context, NetworkStateListener stateListener) {
        // Stores the application context rather than the passed one, so onStart and onStop both
        // look up the registry with the same context.
        this.appContext = context.getApplicationContext();
        this.listener = stateListener;
    }

    @Override
    public final void onStart() {
        ConnectivityRegistry k = ConnectivityRegistry.get(this.appContext);
        NetworkStateListener listener = this.listener;
        synchronized (k) {
            ((HashSet) k.listeners).add(listener);
            // Runs inside the same lock, right after the add, so it sees the listener set that now
            // includes this listener.
            k.maybeRegister();
        }
    }

    @Override
    public final void onStop() {
        ConnectivityRegistry k = ConnectivityRegistry.get(this.appContext);
        NetworkStateListener listener = this.listener;
        synchronized (k) {
            ((HashSet) k.listeners).remove(listener);
            // Unregisters only when the last listener has left. Clearing isRegistered afterwards
            // keeps the flag in step with the callback just removed.
            if (k.isRegistered && ((HashSet) k.listeners).isEmpty()) {
                NetworkMonitor params = (NetworkMonitor) k.monitor;
                ((ConnectivityManager) ((LazySupplier) params.managerSupplier).get()).unregisterNetworkCallback((NetworkStateCallback) params.networkCallback);
                k.isRegistered = false;
            }
        }
    }

    @Override
    public final void onDestroy() {
    }
}
