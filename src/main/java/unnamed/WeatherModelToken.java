package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zalvabex.ilock.os.weather.WeatherModel;

/**
 * This is a subclass, so TypeToken reads WeatherModel from its generic superclass at runtime.
 */
public final class WeatherModelToken extends TypeToken<WeatherModel> {
}
