package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zalvabex.ilock.os.weather.ItemSettingWeather;

/**
 * This is a subclass, so TypeToken reads ItemSettingWeather from its generic superclass at
 * runtime.
 */
public final class WeatherSettingType extends TypeToken<ItemSettingWeather> {
}
