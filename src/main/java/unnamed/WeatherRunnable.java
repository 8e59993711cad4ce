package unnamed;

import android.content.Context;

/**
 * Loads the forecast for a known place; run on a background executor.
 */
public final class WeatherRunnable implements Runnable {
    public final WeatherLoader loader;
    public final double latitude;
    public final double longitude;
    public final Context context;

    public WeatherRunnable(WeatherLoader loader, double latitude, double longitude, Context context) {
        this.loader = loader;
        this.latitude = latitude;
        this.longitude = longitude;
        this.context = context;
    }

    @Override
    public final void run() {
        // load blocks on the network, so this must not run on the main thread. The result reaches
        // the loader's callback on the main thread.
        loader.load(context, latitude, longitude);
    }
}
