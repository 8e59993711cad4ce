package com.zalvabex.ilock.os.weather;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.WeatherModelToken;

/** The stored forecast (item_weather) read back as the service reads it, and shown in the user's units. */
@RunWith(RobolectricTestRunner.class)
public class WeatherModelTest {

    private static WeatherModel read(double current, double min, double max) {
        String json = "{\"location\":{\"name\":\"Hanoi\",\"lat\":21.03,\"lon\":105.85},"
                + "\"current\":{\"temp_c\":" + current + ",\"condition\":{\"text\":\"Sunny\",\"code\":1000}},"
                + "\"forecast\":{\"forecastday\":[{\"date\":\"2026-12-14\",\"day\":{\"mintemp_c\":" + min
                + ",\"maxtemp_c\":" + max + "}}]}}";
        // The JSON is read through WeatherModelToken's type, the way the service reads the stored
        // forecast.
        return new Gson().fromJson(json, new WeatherModelToken().getType());
    }

    @Test
    public void todaysRangeIsWidenedToTheCurrentReading() {
        // The current reading of 10 is below the forecast minimum of 12, so the minimum becomes 10
        // and the maximum stays 20.
        WeatherModel cold = read(10.0, 12.0, 20.0);
        assertEquals(10.0, cold.getMinTemp(), 0.0);
        assertEquals(20.0, cold.getMaxTemp(), 0.0);
        // The current reading of 25 is above the forecast maximum of 20, so the maximum becomes 25
        // and the minimum stays 12.
        WeatherModel warm = read(25.0, 12.0, 20.0);
        assertEquals(12.0, warm.getMinTemp(), 0.0);
        assertEquals(25.0, warm.getMaxTemp(), 0.0);
    }

    @Test
    public void unitsFollowTheSettings() {
        ItemSettingWeather metric = new ItemSettingWeather(true, 0, 0, 0, 0);
        // The fraction is dropped, not rounded: 21.7 shows as 21.
        assertEquals("21°", metric.formatTemperature(21.7));
        assertEquals("100 km/h", metric.convertWindSpeed(100) + " " + metric.getWindUnit());
        ItemSettingWeather imperial = new ItemSettingWeather(false, 2, 1, 1, 2);
        // 22 °C is 71.6 °F. formatTemperature drops the fraction (71) while formatTemperatureValue
        // rounds it (72).
        assertEquals("71°", imperial.formatTemperature(22.0));
        assertEquals("72", imperial.formatTemperatureValue(22.0));
        // 100 km/h is 62.1 mph, shown as 62.
        assertEquals("62 mph", imperial.convertWindSpeed(100) + " " + imperial.getWindUnit());
        assertEquals("inHg", imperial.getPressureUnit());
        assertEquals("mi", imperial.getVisibilityUnit());
        // Changing only the last argument to 1 turns 100 into 27, which is 100 / 3.6 = 27.8 with
        // the fraction dropped.
        assertEquals(27, new ItemSettingWeather(true, 0, 0, 0, 1).convertWindSpeed(100));
    }
}
