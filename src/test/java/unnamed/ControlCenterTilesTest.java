/*
 * Tests the control center end to end under Robolectric. The @Before method fakes a back camera
 * with a torch and allows writing system settings. It turns auto-rotate on, connects the service
 * by hand, and shows the control center. Tiles are found by type and style on the default pages.
 * The touch helpers send real MotionEvents, and the main looper's clock is advanced with idle.
 * Assertions read the effects the system would see: shadow camera and audio state, Settings
 * values, global actions, started intents, and the views in the window manager.
 */
package unnamed;

import static android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_POWER_DIALOG;
import static android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_TAKE_SCREENSHOT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.SubscriptionManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.screen.TranslucentActivity;
import com.zalvabex.ilock.os.service.ServiceAccessibility;
import com.zalvabex.ilock.os.service.control.custom.ViewStatusBar;
import com.zalvabex.ilock.os.service.control.view.progressbar.ViewVolume;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The control center's tiles, tapped and dragged as a user does, once the service is connected as the system connects it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measuring, which the screen-timeout tile needs
public class ControlCenterTilesTest {
    private ServiceAccessibility service;
    private ControlCenter cc;
    private ContentResolver resolver;

    @Before
    public void openControlCenter() {
        // Only create runs here; onServiceConnected is called below, after the fakes, so the
        // connection sees the camera, the app op and the rotation setting.
        service = Robolectric.buildService(ServiceAccessibility.class).create().get();
        resolver = service.getContentResolver();
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics(); // a back camera with a plain torch
        ((ShadowCameraCharacteristics) Shadow.extract(back)).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        ((ShadowCameraCharacteristics) Shadow.extract(back)).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        ((ShadowCameraCharacteristics) Shadow.extract(back)).set(CameraCharacteristics.FLASH_INFO_STRENGTH_MAXIMUM_LEVEL, 1);
        // The characteristics are fully set before the camera is added under id "0", which the
        // torch assertions read.
        shadowOf(service.getSystemService(CameraManager.class)).addCamera("0", back);
        // Lets the tiles write Settings.System values, such as rotation and brightness mode.
        shadowOf(service.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, // "modify system settings"
                Process.myUid(), service.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Auto-rotate starts on, so the rotation-lock tile has a change to make, from 1 to 0.
        Settings.System.putInt(resolver, Settings.System.ACCELEROMETER_ROTATION, 1);
        service.onServiceConnected();
        cc = (ControlCenter) service.lockController.controlCenter;
        cc.show();
        // Runs the work posted by show before any tile is looked up.
        idle(0);
    }

    @After
    public void stopService() {
        service.onDestroy(); // its local receiver would outlive the test
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private BaseItemView tile(int type, int style) { // on the default pages
        // Searches page by page and returns the first tile with a matching type and style. A
        // missing tile fails with the type and style it was looking for.
        for (int i = 0; i < cc.pages.size(); i++) {
            for (Object view : cc.findPageView(i, false).itemViews) {
                BaseItemView tile = (BaseItemView) view;
                if (tile.getItemMode().getType() == type && tile.getItemMode().getStyle() == style) {
                    return tile;
                }
            }
        }
        throw new AssertionError("no tile " + type + "/" + style);
    }

    private static void tap(View view) {
        view.performClick();
        idle(0);
    }

    /** A finger put down at (x, ys[0]), held for holdMs, moved through the other ys and lifted. */
    private static void touch(View view, float x, long holdMs, float... ys) {
        long t = SystemClock.uptimeMillis();
        // Every event uses t as both down time and event time, with meta state 0. The hold is made
        // of looper time, not event times, so long-press callbacks posted on down fire during
        // idle(holdMs).
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, ys[0], 0));
        idle(holdMs);
        for (int i = 1; i < ys.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, ys[i], 0));
        }
        // The finger lifts at the last y given; with one y this is a tap, or a long press when
        // holdMs is long enough.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, ys[ys.length - 1], 0));
        idle(0);
    }

    private View panel() {
        // A long-pressed tile opens its panel as the first child of contentLayout.
        return ((ViewGroup) cc.binding.contentLayout).getChildAt(0);
    }

    private boolean onScreen(Object view) {
        // The control center counts as closed once its root is no longer among the window
        // manager's added views.
        return ((ShadowWindowManagerImpl) Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE))).getViews().contains(view);
    }

    private Intent started() {
        // Each call consumes one started intent, so consecutive calls return successive activity
        // starts.
        return shadowOf(service.getApplication()).getNextStartedActivity();
    }

    @Test
    public void tilesActInPlace() {
        // Tile 3/0 switches the torch on camera "0", then off on the second tap.
        tap(tile(3, 0));
        assertTrue(shadowOf(service.getSystemService(CameraManager.class)).getTorchMode("0"));
        tap(tile(3, 0));
        assertFalse(shadowOf(service.getSystemService(CameraManager.class)).getTorchMode("0"));
        tap(tile(10, 0));
        assertEquals(AudioManager.RINGER_MODE_SILENT, service.getSystemService(AudioManager.class).getRingerMode());
        tap(tile(2, 0)); // rotation lock: auto-rotate stays off once the control center closes
        // A tap on the background closes the control center; the 300 ms covers the close.
        tap(cc.binding.imageBackground);
        idle(300);
        // A default of -1 tells a missing value apart from the expected 0.
        assertEquals(0, Settings.System.getInt(resolver, Settings.System.ACCELEROMETER_ROTATION, -1));
        cc.show();
        tap(tile(2, 2)); // screenshot, once the control center is gone
        // 600 ms lets the close finish before the screenshot action, which is asserted as the
        // first global action performed.
        idle(600);
        assertEquals(GLOBAL_ACTION_TAKE_SCREENSHOT, (int) shadowOf(service).getGlobalActionsPerformed().get(0));
        assertFalse(onScreen(cc.binding.root));
    }

    @Test
    public void recordTileCountsDownThenStartsTheRecorder() throws InterruptedException {
        BadgeView record = (BadgeView) tile(2, 1);
        tap(record);
        // The counts 3, 2, 1 arrive from a collector on another thread. Each count is polled for
        // up to 150 × 20 ms of real time, running posted work after every sleep. Then idle(1000)
        // moves the looper clock to the next step.
        for (int count = 3; count > 0; count--) { // the badge is set from the service's flow collector
            for (int i = 0; i < 150 && record.badgeCount != count; i++) {
                Thread.sleep(20);
                idle(0);
            }
            assertEquals(count, record.badgeCount);
            idle(1000);
        }
        assertEquals(TranslucentActivity.class.getName(), started().getComponent().getClassName());
        assertEquals(2, GradientPaths.recordAction); // with sound
    }

    @Test
    public void tilesLaunchAppsAndGlobalActions() {
        tap(tile(4, 0));
        // The camera tile starts the still-image camera intent and the control center closes
        // within 300 ms.
        assertEquals(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, started().getAction());
        idle(300);
        assertFalse(onScreen(cc.binding.root));
        cc.show();
        tap(cc.binding.imagePower);
        assertEquals(GLOBAL_ACTION_POWER_DIALOG, (int) shadowOf(service).getGlobalActionsPerformed().get(0));
    }

    @Test
    public void volumeTilesSetTheirStreamAndFollowIt() {
        AudioManager audio = service.getSystemService(AudioManager.class);
        // The shadow AudioManager writes nothing to Settings, so this notification stands in for
        // the system saving a volume. The 300 ms lets the tile's observer react.
        Runnable saved = () -> { // the system keeps each stream volume in Settings.System
            resolver.notifyChange(Settings.System.getUriFor("volume_music_speaker"), null);
            idle(300);
        };
        ViewVolume music = (ViewVolume) tile(1, 0);
        // Dragging at x = 10 from the bottom edge (y = height) to the top (y = 0), without a hold,
        // sets the music stream to its maximum.
        touch(music, 10, 0, music.getHeight(), 0);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        saved.run();
        // Flags 0 change the volume without showing any system UI, as a key press from outside
        // would.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0); // the volume keys
        saved.run();
        // After the notification the tile's progress follows the stream back down to 0.
        assertEquals(0f, music.getProgress(), 0f);
        // A 500 ms hold with no movement is a long press. It opens the volume panel, whose first
        // slider also shows the stream at 0.
        touch(music, 10, 500, 10); // a long press opens the volume panel
        assertEquals(0f, ((ViewVolume) ((VolumePanel) panel()).binding.firstVolume).getProgress(), 0f);
    }

    @Test
    public void brightnessPanelSwitchesAutoBrightnessAndNightShift() {
        // Starts in automatic mode, so the first toggle in the panel has a change to make.
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        touch(tile(2, 3), 10, 500, 10);
        BrightnessPanel brightness = (BrightnessPanel) panel();
        // The first toggle switches the mode to manual, and the third label then reads the off
        // string.
        tap(brightness.bindings.first);
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, -1));
        assertEquals(service.getString(R.string.off), ((TextView) brightness.bindings.third).getText().toString());
        // The second toggle turns night shift on: the tint overlay is added and night_shift is
        // saved with enaNightShift true.
        tap(brightness.bindings.second);
        assertTrue(onScreen(cc.windowHolder.overlayView));
        assertTrue(service.getSharedPreferences("app_setting", 0).getString("night_shift", "").contains("\"enaNightShift\":true"));
    }

    @Test
    public void nightShiftFollowsItsScheduleOnTheMinuteTick() {
        // Two two-hour schedules. The first runs from now - 1 h to now + 1 h, so now is inside it
        // and the tint must show. The second runs from now + 1 h to now + 3 h, so the tint must be
        // gone.
        long now = System.currentTimeMillis(), hour = 3_600_000L;
        for (long from : new long[] {now - hour, now + hour}) {
            // commit writes synchronously, so the tick handler reads the new schedule.
            service.getSharedPreferences("app_setting", 0).edit().putString("night_shift",
                    "{\"isScheduled\":true,\"timeFrom\":" + from + ",\"timeTo\":" + (from + 2 * hour) + "}").commit();
            // ACTION_TIME_TICK is the system's once-a-minute broadcast, and the service re-checks
            // the schedule on it.
            service.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
            idle(1100); // the tint fades in or out
            assertEquals(from < now, onScreen(cc.windowHolder.overlayView));
        }
    }

    @Test
    public void connectivityTilesShowAndSwitchTheConnections() {
        // The permissions and the subscription are set before the control center is reopened, so
        // its status bar reads the SIM info with them.
        shadowOf(service.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        shadowOf(service.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setCarrierName("Carrier A").buildSubscriptionInfo());
        // Dismissing and showing again makes the status bar load the SIM list anew.
        cc.dismiss();
        cc.show();
        idle(0);
        assertEquals("Carrier A", ((SimInfoModel) ((ViewStatusBar) cc.binding.statusBar).statusManager.simInfos.get(0)).carrierName);
        MinorStatusIconsView block = (MinorStatusIconsView) tile(9, 50);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The tile refreshes on the adapter state broadcast, not on the shadow change itself.
        service.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
        idle(0);
        // colors[2] is the Bluetooth entry of the tile's colour array.
        assertEquals(-16745729, block.colors[2]); // Bluetooth shown on
        shadowOf(service.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        // A tap in the lower part, a quarter of the way across, hits the Bluetooth toggle. The
        // adapter is on, so the app sends the disable request.
        touch(block, block.getWidth() * 0.25f, 0, block.getHeight() * 0.75f); // from API 31 the system asks the user
        assertEquals("android.bluetooth.adapter.action.REQUEST_DISABLE", started().getAction());
        // The request closes the control center; it is shown again for the next touch.
        idle(300);
        cc.show();

        touch(block, block.getWidth() * 0.75f, 0, block.getHeight() * 0.75f); // the fourth quarter opens the panel
        StatusIconsView toggles = ((RightPanel) panel()).statusView;
        // The expected result is taken from the current value, so the check holds whichever state
        // sync starts in.
        boolean sync = ContentResolver.getMasterSyncAutomatically();
        // Index 4 of iconBounds is the sync row, and index 2 is the Wi-Fi row.
        RectF syncRow = (RectF) toggles.iconBounds.get(4);
        touch(toggles, syncRow.centerX(), 0, syncRow.centerY());
        assertEquals(!sync, ContentResolver.getMasterSyncAutomatically());
        // The row's state colour must match the new sync state, and it is chosen by the value sync
        // had before the tap.
        assertEquals(sync ? 822083583 : -10987818, (int) (Integer) toggles.stateColors.get(4));
        RectF wifiRow = (RectF) toggles.iconBounds.get(2);
        touch(toggles, wifiRow.centerX(), 0, wifiRow.centerY());
        // The Wi-Fi row opens the system Wi-Fi panel rather than switching Wi-Fi itself.
        assertEquals(Settings.Panel.ACTION_WIFI, started().getAction());
    }
}
