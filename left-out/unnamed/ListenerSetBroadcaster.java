/*
 * Forwards adapter initialization events to the listener set through notifyListeners, sending a
 * different action object per event; the initialization result is wrapped in an ActivityRef.
 */
package unnamed;

import java.util.Set;

public final class ListenerSetBroadcaster extends ListenerSet implements AdapterInitCallback {

    public ListenerSetBroadcaster(Set listeners) {
        super(listeners);
    }

    @Override
    public final void onInitializationResult(CallbackData initResult) {
        notifyListeners(new ActivityRef(initResult, (byte) 27));
    }

    @Override
    public final synchronized void onAdapterReady() {
        notifyListeners(AdapterReadyAction.INSTANCE);
    }

    @Override
    public final void onAdapterFailed() {
        notifyListeners(AppSetProvider.INSTANCE);
    }
}
