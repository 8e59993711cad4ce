package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * androidx.core: watches the activity being recreated: whether it started again or was destroyed,
 * and the token of the relaunch in progress (ActivityRecreator's LifecycleCheckCallbacks).
 */
public final class RecreatorCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;
    public Object currentlyRecreatingToken;
    public boolean started;
    public boolean destroyed;

    public RecreatorCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityStarted(Activity started) {
        if (started == activity) {
            this.started = true;
        }
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity) {
            // The activity stays referenced after destroy here; androidx.core sets it to null.
            this.destroyed = true;
        }
    }

    @Override
    public void onActivityCreated(Activity created, Bundle savedInstanceState) {
        // Only start and destroy tell whether the relaunch happened.
    }

    @Override
    public void onActivityResumed(Activity resumed) {
        // Only start and destroy tell whether the relaunch happened.
    }

    @Override
    public void onActivityPaused(Activity paused) {
        // Only start and destroy tell whether the relaunch happened.
    }

    @Override
    public void onActivityStopped(Activity stopped) {
        // Only start and destroy tell whether the relaunch happened.
    }

    @Override
    public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
        // Only start and destroy tell whether the relaunch happened.
    }
}
