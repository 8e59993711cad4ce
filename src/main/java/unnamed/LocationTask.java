package unnamed;

import android.content.Context;

/**
 * Loads the forecast for the location found by the theme editor's request and reports it to that
 * request; run on a background executor.
 */
public final class LocationTask implements Runnable {
    public final LocationState state;
    public final double latitude;
    public final double longitude;
    public final Context context;

    public LocationTask(LocationState state, double latitude, double longitude, Context context) {
        this.state = state;
        this.latitude = latitude;
        this.longitude = longitude;
        this.context = context;
    }

    @Override
    public final void run() {
        // A fresh loader for each run. Its result goes to the request's handler (state.loader),
        // not to this task.
        WeatherLoader loader = new WeatherLoader();
        loader.callback = state.loader;
        loader.load(context, latitude, longitude);
    }
}
