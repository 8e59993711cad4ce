package com.zalvabex.ilock.os.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import com.zalvabex.ilock.os.weather.WeatherModel;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.weather.WeatherServer;

/**
 * The service reloads the stored place's forecast when it starts, unless it was loaded in the same
 * hour; its weather callback hands the new forecast to the lock screen's renderer.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherReloadTest {
    /**
     * A stored forecast with no days; a reload replaces it with the server's forecast.
     */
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
        // Cleared so that later tests do not point at a stopped server.
        System.clearProperty("ilock.weather.url");
    }

    /**
     * Stores the cached forecast and its load time, starts the service, then polls up to 100
     * times, 20 ms apart, until done holds.
     */
    private ServiceAccessibility startServiceAfterLoadAt(long loaded, Predicate<ServiceAccessibility> done) throws InterruptedException {
        prefs.edit().putString("item_weather", CACHED).putLong("time_load_weathers", loaded).commit();
        ServiceAccessibility service = Robolectric.buildService(ServiceAccessibility.class).create().get();
        for (int i = 0; i < 100 && !done.test(service); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return service;
    }

    @Test
    public void theForecastIsReloadedOnlyOutsideTheHourItWasLoadedIn() throws Exception {
        long now = System.currentTimeMillis();
        java.util.Calendar c = java.util.Calendar.getInstance();
        // Goes back half the time since the hour began: at 10:40:00 that is 20 minutes, giving
        // 10:20, still the same hour.
        long sameHour = now - (c.get(java.util.Calendar.MINUTE) * 60_000L + c.get(java.util.Calendar.SECOND) * 1000L) / 2;
        // done never holds, so this waits all 100 rounds before checking that nothing changed.
        startServiceAfterLoadAt(sameHour, service -> false);
        assertEquals(sameHour, prefs.getLong("time_load_weathers", 0));
        assertEquals(CACHED, prefs.getString("item_weather", null));

        // 61 minutes back always falls in an earlier hour.
        long hourBefore = now - 61 * 60_000L;
        ServiceAccessibility service = startServiceAfterLoadAt(hourBefore, started -> started.getRepository().weather != null);
        assertNotEquals(hourBefore, prefs.getLong("time_load_weathers", 0));
        WeatherModel reloaded = service.getRepository().weather; // what the lock screen's weather draws
        assertEquals(59.91, reloaded.getLocation().getLatitude(), 0.01);
        assertEquals(10.75, reloaded.getLocation().getLongitude(), 0.01);
        // Three or more days, so the stored empty list was replaced.
        assertTrue(reloaded.getForecast().getForecastDays().size() >= 3);
    }
}
