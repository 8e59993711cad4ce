package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * androidx.activity: clears an activity's view models when it is destroyed for good, not when it
 * is only recreated for a configuration change.
 */
public final class ClearableDelegate implements LifecycleEventObserver {
    public final byte kind;
    public final LifecycleHost owner;

    public ClearableDelegate(LifecycleHost owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY && owner instanceof ComponentActivity) {
            ComponentActivity activity = (ComponentActivity) owner;
            if (!activity.isChangingConfigurations()) {
                activity.getViewModelStore().clear();
            }
        }
    }
}
