package unnamed;

import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * androidx.activity: once the activity is created, hands its OnBackInvokedDispatcher (API 33+) to
 * its OnBackPressedDispatcher, so back gestures reach the registered callbacks.
 */
public final class BackInvokerObserver implements LifecycleEventObserver {
    public final byte kind;
    public final Object dispatcher;
    public final ComponentActivity activity;

    public BackInvokerObserver(Object dispatcher, ComponentActivity activity, byte kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            activity.getOnBackPressedDispatcher().setOnBackInvokedDispatcher(activity.getOnBackInvokedDispatcher());
        }
    }
}
