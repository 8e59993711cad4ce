package unnamed;

import com.zalvabex.ilock.os.weather.WeatherModel;

/**
 * Receives the result of a weather load: the parsed forecast, or an error code.
 */
public interface WeatherCallback {
    /**
     * WeatherLoader calls exactly one of these per load, on the main thread.
     */
    void onWeatherLoaded(WeatherModel model);

    void onError(int code);
}
