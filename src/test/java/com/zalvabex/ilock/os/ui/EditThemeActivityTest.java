/*
 * Drives EditThemeActivity under Robolectric, opened with a default lock theme serialized into its
 * intent, and checks the results through the app_setting preferences, the activity's public fields
 * and views, and the lock-screen service. Before each test a local WeatherServer is started and
 * its URL exposed through the ilock.weather.url system property, and tearDown stops the server and
 * clears the property. Asynchronous work is awaited by polling: the main looper is idled and the
 * thread sleeps until a condition holds. Shared helpers open the activity, optionally at a
 * simulated location, synthesize a swipe, sample a drawn pixel and find the visible clock view.
 */
package com.zalvabex.ilock.os.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;
import com.google.gson.Gson;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.item.ItemTimeShow;
import com.zalvabex.ilock.os.custom.ViewSearch;
import com.zalvabex.ilock.os.service.ServiceAccessibility;
import com.zalvabex.ilock.os.service.lockscreen.time.ViewTime;
import com.zalvabex.ilock.os.service.lockscreen.item.WidgetItem;
import com.zalvabex.ilock.os.weather.WeatherModel;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.weather.WeatherServer;
import unnamed.CityPickerDialog;
import unnamed.CountryListFragment;

import unnamed.ItemLockTypeToken;
import unnamed.ThemeTypeToken;
import unnamed.TypedHolder;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;

/** The theme editor opened from its intent: weather by location, the world-clock city list, photo filters, the clock's numerals and font, saving, back without saving. */
@RunWith(RobolectricTestRunner.class)
public class EditThemeActivityTest {
    /**
     * Started fresh before each test. The failed-fetch test stops it and starts a new one so that
     * tearDown still has a server to stop.
     */
    private WeatherServer server;
    private Application app;
    /**
     * The same app_setting file the activity and the service use; tests seed and inspect keys such
     * as item_lock and arr_theme_lock here.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
        server = WeatherServer.start();
        System.setProperty("ilock.weather.url", server.url());
    }

    @After
    public void tearDown() {
        server.stop();
        // System properties are JVM-wide, so the URL is cleared once the server is gone.
        System.clearProperty("ilock.weather.url");
    }

    /**
     * Polls up to 1000 rounds, each running the main looper's pending tasks and then sleeping 20
     * ms, so it gives up after at least 20 s. Background threads keep working during the sleeps,
     * and anything they post back runs at the next idle. Fails with "timed out" if the condition
     * never holds.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private EditThemeActivity open() {
        // The theme to edit arrives as the default lock, serialized to JSON under data_status.
        Intent intent = new Intent(app, EditThemeActivity.class)
                .putExtra("data_status", TypedHolder.toJson(TypedHolder.createDefaultLock()));
        // setup() runs create, start, post-create, resume and visible, so the activity's views are
        // bound when it returns.
        return Robolectric.buildActivity(EditThemeActivity.class, intent).setup().get();
    }

    private EditThemeActivity openAt(double lat, double lon) {
        // Both location permissions are granted and the network provider is enabled before
        // opening, so the activity's location request can succeed.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lon);
        here.setTime(System.currentTimeMillis());
        // Simulated once before opening, which gives the manager a last known location. It is
        // simulated again after opening, which delivers the same location to any listener the
        // activity registered while starting.
        shadowOf(manager).simulateLocation(here);
        EditThemeActivity activity = open();
        shadowOf(manager).simulateLocation(here);
        return activity;
    }

    @Test
    public void theWeatherForTheDevicesLocationIsFetchedStoredAndShown() throws Exception {
        // The coordinates are checked to within 0.01, both in the model shown and in the copy
        // stored as JSON under item_weather.
        EditThemeActivity activity = openAt(48.86, 2.35);
        await(() -> activity.weatherModel != null);
        WeatherModel shown = activity.weatherModel;
        assertEquals(48.86, shown.getLocation().getLatitude(), 0.01);
        assertEquals(2.35, shown.getLocation().getLongitude(), 0.01);
        assertTrue(shown.getForecast().getForecastDays().size() >= 3);
        WeatherModel stored = new Gson().fromJson(prefs.getString("item_weather", null), WeatherModel.class);
        assertEquals(48.86, stored.getLocation().getLatitude(), 0.01);
        // The fetch time stored under time_load_weathers must be within a minute of now, so it was
        // written by this fetch.
        assertTrue(Math.abs(System.currentTimeMillis() - prefs.getLong("time_load_weathers", 0)) < 60_000);
    }

    @Test
    public void aFailedFetchShowsTheErrorAndStoresNothing() throws Exception {
        // Stopping the server before opening makes the weather request fail.
        server.stop();
        EditThemeActivity activity = openAt(48.86, 2.35);
        await(() -> ShadowToast.getLatestToast() != null);
        // The failure shows the app's error string as a toast, and neither the model nor either
        // preference key is written.
        assertEquals(app.getString(R.string.error), ShadowToast.getTextOfLatestToast());
        assertNull(activity.weatherModel);
        assertFalse(prefs.contains("item_weather"));
        assertFalse(prefs.contains("time_load_weathers"));
        // The server is restarted here because tearDown stops it again; app and prefs are fetched
        // again alongside it.
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
        server = WeatherServer.start();
    }

    @Test
    public void backWithoutSavingLeavesTheThemesAsTheyWere() {
        // Seeding an empty list gives a known value to compare after leaving.
        prefs.edit().putString("arr_theme_lock", "[]").apply();
        EditThemeActivity activity = open();
        assertFalse(activity.isFinishing());
        // Back goes through the dispatcher, as a system back gesture would, and must finish the
        // activity without storing anything.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals("[]", prefs.getString("arr_theme_lock", null));
        assertFalse(prefs.contains("item_lock"));
    }

    @Test
    public void savingStoresTheThemeAsCurrentAndInTheList() throws Exception {
        prefs.edit().putString("arr_theme_lock", "[]").apply();
        EditThemeActivity activity = open();
        activity.binding.doneButton.performClick();
        // The test waits until the list has grown past its two-character "[]" and item_lock
        // exists, then checks both.
        await(() -> prefs.getString("arr_theme_lock", "[]").length() > 2 && prefs.contains("item_lock"));
        // The element types come from the TypeToken subclasses, so Gson builds ItemLock objects
        // rather than maps.
        ItemLock current = new Gson().fromJson(prefs.getString("item_lock", null), new ItemLockTypeToken().getType());
        java.util.ArrayList<ItemLock> themes = new Gson().fromJson(prefs.getString("arr_theme_lock", null), new ThemeTypeToken().getType());
        // Saving adds exactly one theme to the empty list. It matches the current lock by id and
        // records the path of a thumbnail file that exists.
        assertEquals(1, themes.size());
        assertEquals(current.getId(), themes.get(0).getId());
        assertNotNull(current.getThumb());
        assertTrue(new java.io.File(current.getThumb()).isFile());
    }

    /** A one-finger fling from right to left across the view. */
    private static void swipeLeft(View view) {
        // Down at x=300, then four moves of 60 px at 10 ms intervals reaching x=60, then up at 50
        // ms: 240 px leftward in 50 ms, at a fixed y of 400.
        long start = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 300, 400, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + 10 * i, MotionEvent.ACTION_MOVE, 300 - 60 * i, 400, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 50, MotionEvent.ACTION_UP, 60, 400, 0));
    }

    private static int drawnPixel(View background) {
        // Lays the background out at 200 by 300, draws it into a bitmap and returns the centre
        // pixel (100, 150), so only the colour at one point is compared.
        Bitmap screen = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        background.layout(0, 0, 200, 300);
        background.draw(new Canvas(screen));
        return screen.getPixel(100, 150);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels
    public void aSwipeOnThePhotoTurnsToTheNextFilterWhichIsDrawnAndSaved() throws Exception {
        EditThemeActivity activity = open();
        // pendingLoad is awaited before the first sample and after each swipe, so each pixel is
        // read only once the filtered photo is in place.
        await(() -> !activity.pendingLoad);
        int[] drawn = new int[5];
        drawn[0] = drawnPixel(activity.binding.vBg);
        for (int page = 1; page <= 4; page++) { // 1 leaves the photo as it is, 2 is black and white, 3 and 4 lookup tables
            swipeLeft(activity.binding.vTouch);
            await(() -> !activity.pendingLoad);
            // Each swipe advances the current image's filter by one, from 0 up to 4.
            assertEquals(page, activity.itemLock.getBackgroundItem().getCurrentImage().getFilter());
            drawn[page] = drawnPixel(activity.binding.vBg);
        }
        // Page 1 goes unchecked since it leaves the photo unchanged; pages 2 and 3 must differ
        // from the original, and page 4 from page 3.
        assertNotEquals(drawn[0], drawn[2]);
        assertNotEquals(drawn[0], drawn[3]);
        assertNotEquals(drawn[3], drawn[4]);

        activity.binding.doneButton.performClick();
        await(() -> prefs.contains("item_lock"));
        ItemLock saved = new Gson().fromJson(prefs.getString("item_lock", null), new ItemLockTypeToken().getType());
        // The filter of the last page reached survives the save.
        assertEquals(4, saved.getBackgroundItem().getCurrentImage().getFilter());
    }

    @Test
    public void theSmallClockChosenHereLeavesTheLockScreensWidgetRowOnScreen() throws Exception {
        EditThemeActivity activity = open();
        // Opening the time panel and tapping im_small are each followed by an idle, so their
        // posted work finishes before the next click.
        activity.binding.layoutTime.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.im_small).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.doneButton.performClick();
        await(() -> prefs.contains("item_lock"));
        // commit writes synchronously, so the enable flag is stored before the service is created
        // and reads it.
        prefs.edit().putString("status_lock", "{\"enable\":true}").commit();
        ServiceAccessibility service = Robolectric.buildService(ServiceAccessibility.class).create().get();
        service.onServiceConnected();
        // Screen-off puts up the overlay with the theme just saved.
        service.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        View root = (View) service.clockOverlay.views.root, row = root.findViewById(R.id.ll_widget_top);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        // The row's top y in the window must lie above the root's bottom edge; if it doesn't, the
        // message reports both values.
        assertTrue(at[1] + " of " + root.getHeight(), at[1] < root.getHeight());
        service.onDestroy();
    }

    @Test
    public void theMeiteiNumeralsPickedHereWriteTheClocksDigitsInMeitei() {
        EditThemeActivity activity = open();
        activity.binding.layoutTime.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // im_pick_language opens a dialog whose rv_list holds the numeral choices.
        activity.findViewById(R.id.im_pick_language).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list);
        // The list is measured 1080 wide and up to 20000 tall, then laid out, so that a view
        // holder exists for position 10; a list that was never laid out has no holders to find.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(10).itemView.performClick(); // Meitei
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder meitei = new StringBuilder();
        // The expected text is the current HH:mm in US digits, with each digit d replaced by the
        // char 0xABF0 + d. For example, 09:45 becomes 0xABF0, 0xABF9, ':', 0xABF4, 0xABF5.
        for (char c : new SimpleDateFormat("HH:mm", Locale.US).format(new Date()).toCharArray()) {
            meitei.append(Character.isDigit(c) ? (char) (0xABF0 + c - '0') : c);
        }
        assertEquals(meitei.toString(), findClock(activity.getWindow().getDecorView()).text);
    }

    /** Google Play services' font provider as a device has it: a system package serving the same font for any query. */
    public static class FontProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Every query returns one row: file 1, no TTC index or variation settings, weight 400,
         * upright, and result code 0, which the fonts contract reads as success.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor fonts = new MatrixCursor(new String[] {"_id", "file_id", "font_ttc_index", "font_variation_settings", "font_weight", "font_italic", "result_code"});
            fonts.addRow(new Object[] {1, 1, 0, null, 400, 0, 0});
            return fonts;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Each open copies the bundled test font to a new temp file, deleted at JVM exit, and
            // hands it out read-only, because the descriptor must point at a real file.
            try (InputStream font = getClass().getResourceAsStream("/fonts/AndroidClock.ttf")) {
                File copy = File.createTempFile("clock", ".ttf");
                copy.deleteOnExit();
                Files.copy(font, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                return ParcelFileDescriptor.open(copy, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException e) {
                // openFile may only throw FileNotFoundException, so copy failures are wrapped in
                // one.
                throw new FileNotFoundException(e.toString());
            }
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    @Test
    public void theClocksFontIsFetchedFromTheSystemsFontProvider() throws Exception {
        // The authority and package match what FontQuery requests. The package is marked
        // FLAG_SYSTEM with one signature, so FontQuery collects that certificate instead of
        // leaving the list empty.
        ProviderInfo provider = new ProviderInfo();
        provider.authority = "com.google.android.gms.fonts";
        provider.packageName = "com.google.android.gms";
        PackageInfo gms = new PackageInfo();
        gms.packageName = provider.packageName;
        gms.applicationInfo = new ApplicationInfo();
        gms.applicationInfo.packageName = provider.packageName;
        gms.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        gms.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3})};
        gms.providers = new ProviderInfo[] {provider};
        shadowOf(app.getPackageManager()).installPackage(gms);
        // Creates the FontProvider above under that authority, after the package is installed.
        Robolectric.buildContentProvider(FontProvider.class).create(provider);
        ViewTime clock = findClock(open().getWindow().getDecorView());
        // Passes once the clock's paint holds any typeface.
        await(() -> clock.textPaint.getTypeface() != null);
    }

    private static ViewTime findClock(View view) {
        // Depth-first search returning the first ViewTime that is shown, meaning attached and
        // visible along with all its ancestors. Returns null when there is none.
        if (view instanceof ViewTime && view.isShown()) {
            return (ViewTime) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewTime clock = findClock(((ViewGroup) view).getChildAt(i));
            if (clock != null) {
                return clock;
            }
        }
        return null;
    }

    @Test
    public void theWorldClockPickerListsCountryCitiesAndSearchNarrowsThem() throws Exception {
        EditThemeActivity activity = open();
        // A world-clock widget (type 0) added without a time zone opens the city picker dialog.
        activity.addWidget(new Gson().fromJson("{\"type\":0,\"style\":0,\"name\":\"clock\"}", WidgetItem.class));
        shadowOf(Looper.getMainLooper()).idle();
        CityPickerDialog picker = (CityPickerDialog) activity.getSupportFragmentManager().findFragmentByTag("DialogPickCity");
        assertNotNull(picker);
        CountryListFragment list = (CountryListFragment) picker.getChildFragmentManager().findFragmentById(R.id.frame);
        // The city list loads asynchronously; more than 100 entries means it has been filled.
        await(() -> list.items.size() > 100);
        // The adapter's source is a SortedList holding the filtered entries; before any search it
        // is the same size as the full items list.
        SortedList shown = (SortedList) list.adapter.source;
        assertEquals(list.items.size(), shown.size());
        ViewSearch search = list.requireView().findViewById(R.id.v_search);
        // Typing a query filters after an idle. At least one entry must remain, and every
        // remaining display name must contain the query, ignoring case.
        search.searchInput.setText("Tokyo");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown.size() >= 1 && shown.size() < list.items.size());
        for (int i = 0; i < shown.size(); i++) {
            assertTrue(((ItemTimeShow) shown.get(i)).getDisplayName().toLowerCase().contains("tokyo"));
        }
        // Clearing the query restores the full list.
        search.searchInput.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(list.items.size(), shown.size());
    }
}
