/*
 * Small static helpers with no state: a forecast-day lookup, one step of a field-by-field
 * hashCode, a multiply-divide-add, a clamp, and the exception for an out-of-range list index.
 */
package unnamed;

import com.zalvabex.ilock.os.weather.WeatherModel;
import com.zalvabex.ilock.os.weather.model.ForecastDay;

import java.util.List;

/**
 * R8 outlines: forecast lookup, hashCode step for an object field, scaling and clamping.
 */
public final class MathUtil {
    public static ForecastDay getForecastDay(WeatherModel model, int index) {
        // Throws from List.get when the index is outside the forecast list.
        return model.getForecast().getForecastDays().get(index);
    }

    /** One hashCode step for a nullable object field: (hash + value's hash or 0) * factor. */
    public static int hashString(int hash, int factor, Object value) {
        // Example: hash 17, factor 31 and a null value give (17 + 0) * 31 = 527.
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** a * b / c + d. */
    public static float mulDivAdd(float a, float b, float c, float d) {
        // The multiply happens before the divide: a 10, b 3, c 4, d 1 give 30/4 + 1 = 8.5. A c of
        // 0 gives an infinite or NaN float, not an exception.
        return a * b / c + d;
    }

    public static float clamp(float value, float min, float max) {
        // Example: value 5 with range 0 to 3 gives 3. A NaN value fails both comparisons and comes
        // back unchanged.
        return value < min ? min : value > max ? max : value;
    }

    public static IndexOutOfBoundsException createIndexException(int index, List list) {
        // Only builds the exception; the caller decides whether to throw it.
        return new IndexOutOfBoundsException("Index: " + index + ", Size: " + list.size());
    }
}
