package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalvabex.ilock.os.weather.SafeDoubleAdapter;
import com.zalvabex.ilock.os.weather.WeatherModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads the forecast for a place from the weather API (weatherapi.com's forecast.json shape), keeps
 * it as the cached weather ("item_weather" and "time_load_weathers" in "app_setting") and reports it
 * to callback on the main thread.
 */
public final class WeatherLoader {
    /** System property holding the API's base URL; runs and tests point it at a local server. */
    public static final String URL_PROPERTY = "ilock.weather.url";
    public static final String DEFAULT_URL = "https://api.weatherapi.com/v1";
    /** Error code reported when the forecast could not be loaded. */
    public static final int ERROR_LOAD = 1;
    public WeatherCallback callback;

    /**
     * Blocks on the network: call it off the main thread.
     */
    public final void load(Context context, double latitude, double longitude) {
        // The adapter is registered for both boxed and primitive double, because Gson looks up
        // adapters by exact type.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Double.class, new SafeDoubleAdapter())
                .registerTypeAdapter(Double.TYPE, new SafeDoubleAdapter())
                .create();
        WeatherModel model;
        try {
            model = gson.fromJson(fetch(latitude, longitude), WeatherModel.class);
        } catch (IOException | RuntimeException e) {
            // Connection errors, HTTP error statuses (getInputStream throws IOException) and parse
            // failures all end up here. They are reported as ERROR_LOAD, and the cache keeps its
            // old value.
            model = null;
        }
        if (model != null) {
            // apply() writes in the background. The cached JSON is Gson's re-serialisation of the
            // model, not the raw response.
            context.getSharedPreferences("app_setting", Context.MODE_PRIVATE).edit()
                    .putString("item_weather", gson.toJson(model))
                    .putLong("time_load_weathers", System.currentTimeMillis())
                    .apply();
        }
        WeatherModel result = model;
        // callback is read once, here, so setting it later does not redirect this result.
        WeatherCallback target = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result != null) {
                target.onWeatherLoaded(result);
            } else {
                target.onError(ERROR_LOAD);
            }
        });
    }

    private static String fetch(double latitude, double longitude) throws IOException {
        // Path and query are appended to the base, so a base ending in "/" gives a double slash.
        String base = System.getProperty(URL_PROPERTY, DEFAULT_URL);
        URL url = new URL(base + "/forecast.json?q=" + latitude + "," + longitude + "&days=3&aqi=yes&alerts=yes");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Both connecting and each read wait for up to 15 seconds. A stalled server makes the load
        // fail instead of hanging.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                body.write(buffer, 0, n);
            }
            // The body is decoded as UTF-8, whatever the response headers say.
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
