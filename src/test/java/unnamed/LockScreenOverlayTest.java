/*
 * Exercises ServiceAccessibility's lock-screen overlay under Robolectric. Most tests write a
 * theme, a cached forecast and the enable flag into app_setting, create the service and call
 * onServiceConnected, then send screen, time, Wi-Fi and power broadcasts. What the overlay shows
 * is read back from the shadow window manager's view list, from texts recorded by the shadow
 * canvas, from pixels drawn in native graphics mode, or from the sky animator's particles. Waits
 * poll the main looper, and the service kept in connected is destroyed after each test.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.telephony.SubscriptionManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalvabex.ilock.os.MainActivity;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.LayoutItemSetting;
import com.zalvabex.ilock.os.service.ServiceAccessibility;
import com.zalvabex.ilock.os.service.ServiceNotification;
import com.zalvabex.ilock.os.service.lockscreen.time.ViewDate;
import com.zalvabex.ilock.os.service.lockscreen.time.ViewTime;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The lock-screen overlay: the service connected as the system connects it, fed system broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenOverlayTest {
    /**
     * Glyph strings the status bar draws for Wi-Fi and for charging; the status test searches the
     * drawn text for them.
     */
    private static final String WIFI = "\uDBC1\uDE47", CHARGING = "\udbc0\udee6";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The service created last, either by connect or by the fresh-install test; stopService
     * destroys it.
     */
    private ServiceAccessibility connected;

    @After
    public void stopService() {
        connected.onDestroy(); // its local receiver would outlive the test
    }

    /** A theme with the given background type and widgets, a cached rainy-day forecast, the lock on. */
    private ServiceAccessibility connect(int background, String widgets) {
        // tz_id takes the JVM's default zone. The values asserted later come from here: 12 °C, the
        // text Light rain and an 80% daily chance of rain.
        String weather = "{\"location\":{\"name\":\"Oslo\",\"lat\":59.9,\"lon\":10.7,\"tz_id\":\"" + TimeZone.getDefault().getID()
                + "\",\"localtime\":\"2024-06-01 13:00\"},\"current\":{\"temp_c\":12.0,\"is_day\":1,\"cloud\":80,\"condition\":"
                + "{\"text\":\"Light rain\",\"code\":1183}},\"forecast\":{\"forecastday\":[{\"date\":\"2024-06-01\",\"astro\":"
                + "{\"sunrise\":\"04:00 AM\",\"sunset\":\"10:00 PM\"},\"day\":{\"maxtemp_c\":14.0,\"mintemp_c\":8.0,\"daily_chance_of_rain\":80}}]}}";
        // commit, not apply, so the theme and the forecast, stamped with the current time, are on
        // disk before the service is created.
        app.getSharedPreferences("app_setting", 0).edit().putString("status_lock", "{\"enable\":true}")
                .putString("item_lock", "{\"timeItem\":{\"fontTime\":\"sans-serif\",\"styleTime\":1},\"backgroundItem\":{\"type\":"
                        + background + "},\"widgets\":" + widgets + "}")
                .putString("item_weather", weather).putLong("time_load_weathers", System.currentTimeMillis()).commit();
        ServiceAccessibility service = Robolectric.buildService(ServiceAccessibility.class).create().get();
        service.onServiceConnected();
        return connected = service;
    }

    /**
     * Up to 1000 rounds of an idle plus a 20 ms sleep, then an assertion with no message.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void broadcast(Context context, String action) {
        context.sendBroadcast(new Intent(action));
        // Idling after sending runs the receivers at once, so callers can assert right away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shown(ServiceAccessibility service) {
        // The overlay counts as shown while its root is among the views the shadow window manager
        // holds.
        ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        return windows.getViews().contains((View) service.clockOverlay.views.root);
    }

    /** The texts a view draws, '|'-separated. */
    private static String drawn(View view) {
        // Lays the view out at 400 by 200 and draws it; ShadowCanvas records each drawText call,
        // and the texts are joined with a trailing '|', so drawing A then B yields A|B|.
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888));
        view.layout(0, 0, 400, 200);
        view.draw(canvas);
        ShadowCanvas shadow = Shadow.extract(canvas);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
            texts.append(shadow.getDrawnTextEvent(i).text).append('|');
        }
        return texts.toString();
    }

    private void battery(int level, int status) {
        // Sent sticky, so a receiver registered afterwards still gets the latest state. With a
        // scale of 100 the level is already the percentage, so 57 is drawn as 57%.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, status));
    }

    /** The calendar readable, with one event an hour from now. */
    private void dentistInAnHour(String description) {
        // The permission comes first so the calendar query is allowed. The cursor answers
        // Events.CONTENT_URI with one timed event titled Dentist, starting in an hour and lasting
        // 30 minutes.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);
        long inAnHour = System.currentTimeMillis() + 3_600_000L;
        RoboCursor events = new RoboCursor();
        events.setColumnNames(Arrays.asList("title", "description", "dtstart", "dtend", "allDay", "displayColor"));
        events.setResults(new Object[][] {{"Dentist", description, inAnHour, inAnHour + 1_800_000L, 0, 0}});
        shadowOf(app.getContentResolver()).setCursor(CalendarContract.Events.CONTENT_URI, events);
    }

    private static String tokyoHour() {
        // The hour before the first colon of the Tokyo time as DateFormatter.formatTime writes it.
        return DateFormatter.formatTime(Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"))).split(":")[0];
    }

    @Test
    public void screenOffShowsTheLockOverAppsScreenOnResumesItAndHandsOffToTheKeyguard() throws Exception {
        ServiceAccessibility service = connect(1, "[]");
        // The sky animator appears asynchronously, so it is awaited before anything reads it.
        waitFor(() -> service.getRepository().animator != null);
        KeyguardManager keyguard = (KeyguardManager) service.getSystemService(Context.KEYGUARD_SERVICE);
        // The device is set secure and locked, so the screen-on path has a keyguard to hand off
        // to.
        shadowOf(keyguard).setIsDeviceSecure(true);
        shadowOf(keyguard).setIsDeviceLocked(true);
        broadcast(service, Intent.ACTION_SCREEN_OFF);
        assertTrue(shown(service));
        // The overlay's window is added with layout type 2032, and the sky stays paused while the
        // screen is off.
        assertEquals(2032, ((WindowManager.LayoutParams) ((View) service.clockOverlay.views.root).getLayoutParams()).type);
        assertFalse(service.getRepository().animator.obtainAnimator().isRunning());

        // A one-element array lets the anonymous listener record that the animation started.
        boolean[] skyResumed = {false};
        service.getRepository().animator.obtainAnimator().addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationStart(Animator animation) { skyResumed[0] = true; }
        });
        broadcast(service, Intent.ACTION_SCREEN_ON); // unlockNow is on by default
        // 300 ms of looper time lets the resume and the removal run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(skyResumed[0]);
        assertFalse(shown(service));
    }

    @Test
    public void theClockAndDateFollowTimeTicksAndThe12Or24HourSetting() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // The offset is the milliseconds to add to UTC so that local time reads 15:30. At 10:00
        // UTC (36,000,000 ms into the day): (55,800,000 − 36,000,000 + 86,400,000) % 86,400,000 =
        // 19,800,000, or +5:30. Offsets over half a day are made negative to stay within ±12 h: at
        // 20:00 UTC the result 70,200,000 becomes −16,200,000, or −4:30.
        long day = 86_400_000L, offset = ((15 * 60 + 30) * 60_000L - System.currentTimeMillis() % day + day) % day;
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "Test")); // now is about 15:30
        try {
            ServiceAccessibility service = connect(2, "[]");
            ViewTime clock = service.clockOverlay.timePresenter.timeView;
            // Only the prefix 15:3 is checked, so the test holds until 15:39.
            assertTrue(clock.text, clock.text.startsWith("15:3"));
            TextView date = (TextView) ((ViewDate) service.clockOverlay.views.tvDate).binding.first;
            String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
            // The date view may fill in later, so today's day of month is awaited.
            waitFor(() -> date.getText().toString().contains(today));

            // Setting timeFormat24h to false switches to 12-hour time, and after the tick 15:3x
            // must read 3:3x.
            app.getSharedPreferences("app_setting", 0).edit().putBoolean("timeFormat24h", false).commit();
            broadcast(service, Intent.ACTION_TIME_TICK);
            assertTrue(clock.text, clock.text.startsWith("3:3"));
        } finally {
            // The default zone is JVM-wide, so it is restored even when an assertion fails.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void theWeatherBackgroundTakesTheWeatherColoursAndMovingParticles() throws Exception {
        ServiceAccessibility service = connect(1, "[]");
        View root = (View) service.clockOverlay.views.root;
        // The gradient appears once the cached forecast is applied; its three colours must match
        // exactly and in order.
        waitFor(() -> root.getBackground() instanceof GradientDrawable);
        assertArrayEquals(new int[] {0xFF4B5D6E, 0xFF5F7282, 0xFF768896}, ((GradientDrawable) root.getBackground()).getColors());
        Animated sky = service.getRepository().animator;
        // With 80% cloud the dot layer is enabled and has items; the first rain drop is kept by
        // reference to watch its position.
        assertTrue(sky.dotConfig.enabled && !sky.dotConfig.items.isEmpty()); // clouds
        Drop drop = (Drop) sky.dropConfig.items.get(0); // rain, falling while the screen is on
        broadcast(service, Intent.ACTION_SCREEN_OFF);
        // y is read while the screen is off and compared after 100 ms with the screen on, so the
        // test passes only if the drops move again.
        float y = drop.y;
        broadcast(service, Intent.ACTION_SCREEN_ON);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(drop.y != y);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels
    public void aFreshInstallsLockScreenDrawsTheDefaultThemesPhotoAndAWhiteClock() throws Exception {
        // the services granted, the lock turned on from the Lock tab
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(app, ServiceAccessibility.class).flattenToString());
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, ServiceNotification.class).flattenToString());
        // Nothing is seeded into app_setting here; the lock is turned on only through
        // MainActivity's switch, so the service starts from the app's own defaults.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((LayoutItemSetting) main.findViewById(R.id.l_lock)).switchView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Assigned to connected so stopService destroys this service too.
        ServiceAccessibility service = connected = Robolectric.buildService(ServiceAccessibility.class).create().get();
        service.onServiceConnected();
        broadcast(service, Intent.ACTION_SCREEN_OFF);
        View background = (View) service.clockOverlay.views.vBg;
        Bitmap screen = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        background.layout(0, 0, 400, 200);
        // The photo loads asynchronously; the centre pixel (200, 150) reads white until then, so
        // drawing repeats until it doesn't.
        waitFor(() -> {
            background.draw(new Canvas(screen));
            return screen.getPixel(200, 150) != Color.WHITE;
        });
        assertEquals(0xFF1E2A3C, screen.getPixel(200, 150)); // wallpaper/image1.webp
        View clock = service.clockOverlay.timePresenter.timeView;
        clock.layout(0, 0, 400, 200);
        // All 80,000 pixels of the clock's 400 by 200 drawing are scanned for pure white.
        int[] pixels = new int[400 * 200];
        waitFor(() -> { // once its glyphs are built in the background
            clock.draw(new Canvas(screen));
            screen.getPixels(pixels, 0, 400, 0, 0, 400, 200);
            return Arrays.stream(pixels).anyMatch(pixel -> pixel == Color.WHITE); // the default clock colour, not black
        });
    }

    @Test
    public void theStatusBarShowsSimWifiAndBatteryAfresh() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        // One active subscription in slot 0 with carrier name Telia, together with the phone-state
        // and location permissions, gives the status bar a SIM entry to draw.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).setCarrierName("Telia").buildSubscriptionInfo());
        // The battery is set before connecting, so the first bar shows 40% and discharging.
        battery(40, BatteryManager.BATTERY_STATUS_DISCHARGING);
        ServiceAccessibility service = connect(2, "[]");
        broadcast(service, Intent.ACTION_SCREEN_OFF);
        View background = (View) service.clockOverlay.views.vBg;
        String bar = drawn(background);
        // The first drawing shows the carrier and neither the Wi-Fi nor the charging glyph.
        assertTrue(bar, bar.contains("Telia") && !bar.contains(WIFI) && !bar.contains(CHARGING));

        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The active network is given Wi-Fi transport, and after the Wi-Fi state broadcast the bar
        // must contain the Wi-Fi glyph.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        broadcast(service, "android.net.wifi.WIFI_STATE_CHANGED");
        assertTrue(drawn(background).contains(WIFI));
        // The sticky battery state becomes charging before POWER_CONNECTED is sent, and the
        // charging glyph is awaited rather than asserted at once.
        battery(41, BatteryManager.BATTERY_STATUS_CHARGING);
        broadcast(service, Intent.ACTION_POWER_CONNECTED);
        waitFor(() -> drawn(background).contains(CHARGING));
    }

    @Test
    public void theWidgetsShowWorldClockWeatherCalendarAndBattery() throws Exception {
        dentistInAnHour("");
        battery(57, BatteryManager.BATTERY_STATUS_DISCHARGING);
        // Widget types in order: 0 a world clock set to Tokyo, 1 weather, 2 calendar, 4 battery;
        // each becomes one entry of widgetViews, in the same order.
        ServiceAccessibility service = connect(2, "[{\"type\":0,\"style\":1,\"itemTime\":{\"name\":\"Tokyo\","
                + "\"timeZone\":\"Asia/Tokyo\"}},{\"type\":1,\"style\":0},{\"type\":2,\"style\":0},{\"type\":4,\"style\":3}]");
        List<WidgetView> widgets = service.clockOverlay.widgetViews;
        assertEquals(4, widgets.size());
        String before = tokyoHour(), clock = drawn(widgets.get(0)), after = tokyoHour();
        // The clock widget draws the city name and then the hour followed by a colon. Hours taken
        // before and after drawing are both accepted, so a turn of the hour in between still
        // matches.
        assertTrue(clock, clock.contains("Tokyo|" + before + ":") || clock.contains("Tokyo|" + after + ":"));
        assertTrue(drawn(widgets.get(1)).contains("Light rain"));
        // The calendar and battery widgets fill in later, so both are awaited.
        waitFor(() -> drawn(widgets.get(2)).contains("Dentist") && drawn(widgets.get(3)).contains("57%"));
    }

    @Test
    public void calendarEventsWithoutADescriptionAndTodaysChanceOfRainAreShown() throws Exception {
        // A null description must not keep the event from being drawn.
        dentistInAnHour(null);
        ServiceAccessibility service = connect(2, "[{\"type\":2,\"style\":0},{\"type\":1,\"style\":4}]");
        List<WidgetView> widgets = service.clockOverlay.widgetViews;
        // Weather style 4 draws the day's 80% chance of rain from the cached forecast.
        assertTrue(drawn(widgets.get(1)).contains("80%"));
        waitFor(() -> drawn(widgets.get(0)).contains("Dentist"));
    }

    @Test
    public void theFahrenheitChosenOnTheSettingsTabIsDrawnWhenTheServiceStartsAgain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The settings tab is opened first so that l_temp exists to click.
        main.findViewById(R.id.setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.l_temp).performClick(); // Celsius (the default) to Fahrenheit
        // The service is created after the toggle, so it reads Fahrenheit when it starts.
        ServiceAccessibility service = connect(2, "[{\"type\":1,\"style\":0}]");
        String weather = drawn(service.clockOverlay.widgetViews.get(0));
        // 12 °C is 53.6 °F; the expected 53 means the fraction is dropped rather than rounded.
        assertTrue(weather, weather.contains("53°")); // 12 °C
    }
}
