package com.zalvabex.ilock.os.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import com.google.gson.Gson;
import com.zalvabex.ilock.os.weather.WeatherModel;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.weather.WeatherServer;

/** The service reloads the stored place's forecast when it starts, unless it was loaded in the same hour. */
@RunWith(RobolectricTestRunner.class)
public class WeatherReloadTest {
    private static final String CACHED = "{\"location\":{\"name\":\"Oslo\",\"lat\":59.91,\"lon\":10.75},"
            + "\"current\":{\"temp_c\":-3.0},\"forecast\":{\"forecastday\":[]}}";
    private WeatherServer server;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server = WeatherServer.start();
        System.setProperty("ilock.weather.url", server.url());
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_setting", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("ilock.weather.url");
    }

    private long startServiceAfterLoadAt(long loaded, BooleanSupplier done) throws InterruptedException {
        prefs.edit().putString("item_weather", CACHED).putLong("time_load_weathers", loaded).commit();
        Robolectric.buildService(ServiceAccessibility.class).create();
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return prefs.getLong("time_load_weathers", 0);
    }

    @Test
    public void theForecastIsReloadedOnlyOutsideTheHourItWasLoadedIn() throws Exception {
        long now = System.currentTimeMillis();
        java.util.Calendar c = java.util.Calendar.getInstance();
        long sameHour = now - (c.get(java.util.Calendar.MINUTE) * 60_000L + c.get(java.util.Calendar.SECOND) * 1000L) / 2;
        assertEquals(sameHour, startServiceAfterLoadAt(sameHour, () -> false));
        assertEquals(CACHED, prefs.getString("item_weather", null));

        long hourBefore = now - 61 * 60_000L;
        assertNotEquals(hourBefore, startServiceAfterLoadAt(hourBefore, () -> prefs.getLong("time_load_weathers", 0) != hourBefore));
        WeatherModel reloaded = new Gson().fromJson(prefs.getString("item_weather", null), WeatherModel.class);
        assertEquals(59.91, reloaded.getLocation().getLatitude(), 0.01);
        assertEquals(10.75, reloaded.getLocation().getLongitude(), 0.01);
        assertTrue(reloaded.getForecast().getForecastDays().size() >= 3);
    }
}
