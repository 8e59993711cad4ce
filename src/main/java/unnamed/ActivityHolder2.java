package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;

/**
 * Finds the device's location for the theme editor's weather, showing a progress dialog meanwhile.
 * The caller checks the location permission first.
 */
public final class ActivityHolder2 {
    /** How long to wait for a location before reporting status 2. */
    public static final long LOCATION_TIMEOUT = 10000L;
    public final Activity context;
    public final Dialog dialog;

    public ActivityHolder2(Activity context) {
        this.context = context;
        // One dialog per holder, shown again for each request.
        this.dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
    }

    /**
     * The location goes to SwitchCallback kind 11, which loads its weather; a failure or the timeout
     * ends the request with status 2.
     */
    public final void request(LocationResultHandler handler) {
        dialog.show();
        // The handler is bound to the main looper, so the timeout runs on the UI thread and can
        // dismiss the dialog.
        LocationState state = new LocationState(new Handler(Looper.getMainLooper()), handler);
        // These are set before the request starts, since its listeners may fire soon after.
        handler.state = state;
        handler.dialog = dialog;
        // The timeout is posted before asking, so a provider that never answers still ends the
        // wait after 10 seconds.
        state.handler.postDelayed(state.timeoutTask, LOCATION_TIMEOUT);
        // No cancellation token is passed, so the request itself is never cancelled here.
        LocationServices.getFusedLocationProviderClient(context)
                .getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, null)
                .addOnSuccessListener(new CameraCallback(new SwitchCallback(state, handler, (byte) 11), (byte) 11))
                .addOnFailureListener(new ConsentCallback(state, handler, (byte) 11));
    }
}
