/*
 * Implements the lifecycle callbacks with empty bodies, so every event is ignored.
 */
package unnamed;

public final class EmptyLifecycleObserver implements LifecycleCallbacks {
    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }
}
