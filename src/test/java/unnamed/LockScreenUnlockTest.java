package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.gesture.GestureOverlayView;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.lock.patternlockview.PatternLockView;
import com.zalvabex.ilock.os.custom.view_lock.ViewPassword;
import com.zalvabex.ilock.os.service.ServiceAccessibility;
import com.zalvabex.ilock.os.service.lockscreen.custom.MusicLock;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;
import com.zalvabex.ilock.os.ui.ActivityCreatePass;
import com.zalvabex.ilock.os.weather.ItemSettingWeather;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The lock screen as the service shows it after connecting and a screen off: unlocking by swipe,
 * and by the passcode, pattern or gesture made on the passcode screen; the shortcut buttons, live
 * GlobalState values and the screens' commands.
 */
@RunWith(RobolectricTestRunner.class)
public class LockScreenUnlockTest {
    private ServiceAccessibility service;
    private LockScreenController lock;

    /** The lock turned on; a passcode made before keeps it on. */
    @Before
    public void turnTheLockOn() {
        // Set before each test; lock() reads it when the service connects.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_setting", 0).edit().putString("status_lock", "{\"enable\":true}").commit();
    }

    /** The passcode screen with the style row chosen; its input takes the new secret twice. */
    private static BaseLockView passcodeScreen(int styleRow) {
        ActivityCreatePass screen = Robolectric.buildActivity(ActivityCreatePass.class).setup().get();
        screen.findViewById(styleRow).performClick();
        // Runs the work the style click posted, so the chosen input is in place.
        idle(0);
        return screen.controller;
    }

    /** The pattern 0-1-2-4 made on the passcode screen. */
    private static void makePattern() {
        PatternLockView made = (PatternLockView) ((PatternLockDialog) passcodeScreen(R.id.ll_pattern)).binding.second;
        float m = made.getWidth() / 6f; // dot centres at m, 3m, 5m
        for (int i = 0; i < 2; i++) {
            // From (m, m) to (5m, m) passes dot 1 on the way to dot 2, then (3m, 3m) is dot 4.
            drag(made, m, m, 5 * m, m, 3 * m, 3 * m);
        }
    }

    private void lock() {
        service = Robolectric.buildService(ServiceAccessibility.class).create().get();
        service.onServiceConnected();
        lock = service.clockOverlay;
        service.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle(0);
    }

    private boolean shown() {
        return ((ShadowWindowManagerImpl) Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE))).getViews().contains((View) lock.views.root);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private long vibrated() {
        // Total vibration time so far; a rejected entry adds 30 ms.
        return shadowOf((Vibrator) service.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
    }

    /** A finger put down at the first point, moved through the others (16 ms steps), lifted at the last. */
    private static void drag(View v, float... xy) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
        for (int p = 2; p < xy.length; p += 2) {
            for (int i = 1; i <= 10; i++, t += 16) {
                // Each segment is cut into 10 moves, the tenth landing exactly on the next point.
                v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE,
                        xy[p - 2] + (xy[p] - xy[p - 2]) * i / 10, xy[p - 1] + (xy[p + 1] - xy[p - 1]) * i / 10, 0));
            }
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1], 0));
        // A second of looper time lets the results of the touch, and their animations, play out.
        idle(1000);
    }

    /** Background work (the service's coroutines) is awaited for up to five seconds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // This wait does not fail by itself; the assertions that follow do.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++, Thread.sleep(20)) {
            idle(20);
        }
    }

    private void swipe(float distance) {
        // Dragged upward from y = 400 on the swipe area; 40 px is too short to unlock, 300 px
        // unlocks.
        drag(((View) lock.views.root).findViewById(R.id.v_open), 150, 400, 150, 400 - distance);
    }

    @After
    public void clearGlobalState() {
        service.onDestroy(); // its local receiver would outlive the test
        // GlobalState is static and outlives the test, so its values are put back.
        GlobalState.nowPlayingInfo.setValue(null);
        GlobalState.isPlaying.setValue(false);
        GlobalState.playbackPosition.setValue(0L);
    }

    @Test
    public void swipeUpUnlocksWithoutPasscodeAndAShortDragFallsBack() {
        lock();
        swipe(40);
        assertTrue(shown());
        swipe(300);
        assertFalse(shown());
    }

    @Test
    public void aShortcutAsksForThePatternMadeOnThePasscodeScreenAndAWrongOneShakesAndClears() {
        makePattern();
        lock();
        ((View) lock.views.vRight).performClick(); // the camera, once unlocked
        ViewPassword pass = (ViewPassword) lock.views.layoutPass;
        assertEquals(View.VISIBLE, pass.getVisibility());
        PatternLockDialog dialog = (PatternLockDialog) pass.currentInput;
        PatternLockView pattern = (PatternLockView) dialog.binding.second;
        float c = pattern.getWidth() / 6f; // dot centres at c, 3c, 5c
        // A straight drag down the left column: dots 0, 3 and 6.
        drag(pattern, c, c, c, 5 * c); // 0-3-6
        assertEquals(30, vibrated());
        // A wrong pattern is cleared so it can be drawn again.
        assertTrue(pattern.selectedDots.isEmpty());
        assertTrue(shown());
        drag(pattern, c, c, 5 * c, c, 3 * c, 3 * c); // 0-1-2-4
        assertFalse(shown());
        // Once unlocked, the shortcut's camera is started.
        assertEquals(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, shadowOf(service).getNextStartedActivity().getAction());
    }

    @Test
    public void aDrawnGestureLikeTheOneMadeOnThePasscodeScreenUnlocks() {
        float[] v = new float[42], shaky = new float[42];
        for (int i = 0; i <= 20; i++) { // a V, and the same V drawn a little shaky
            shaky[2 * i] = v[2 * i] = 20 + i * 10;
            // x runs 20 to 220 in steps of 10; y peaks at i = 10 (x 120, y 220). The shaky copy
            // adds 0, 5 or 10 by i % 3, 225 at the peak.
            shaky[2 * i + 1] = (v[2 * i + 1] = 20 + Math.min(i, 20 - i) * 20) + (i % 3) * 5;
        }
        GestureOverlayView made = ((GestureLockDialog) passcodeScreen(R.id.ll_gesture)).overlay;
        drag(made, v);
        drag(made, shaky); // the second entry is recognized as the first
        lock();
        // With a gesture set, the swipe opens the gesture entry instead of unlocking.
        swipe(300);
        GestureLockDialog dialog = (GestureLockDialog) ((ViewPassword) lock.views.layoutPass).currentInput;
        // A flat line across is not the V, so it is rejected.
        drag(dialog.overlay, 20, 100, 210, 100);
        assertEquals(30, vibrated());
        assertTrue(shown());
        drag(dialog.overlay, shaky);
        assertFalse(shown());
    }

    @Test
    public void thePasscodeMadeOnThePasscodeScreenUnlocksAndAWrongOneKeepsTheLock() {
        LockNumberView made = (LockNumberView) passcodeScreen(R.id.ll_number); // 4 digits unless switched
        // The first four digits make the passcode, the next four confirm it.
        for (int digit : new int[] {1, 2, 3, 4, 1, 2, 3, 4}) {
            ((View) made.numberViews.get(digit)).performClick();
        }
        lock();
        LockNumberView keypad = (LockNumberView) ((ViewPassword) lock.views.layoutPass).currentInput;
        // 1235 differs from 1234 in the last digit.
        for (int digit : new int[] {1, 2, 3, 5}) {
            ((View) keypad.numberViews.get(digit)).performClick();
        }
        idle(0);
        assertTrue(lock.isShowing && shown());
        for (int digit : new int[] {1, 2, 3, 4}) {
            ((View) keypad.numberViews.get(digit)).performClick();
        }
        idle(0); // the unlock animation runs out
        assertFalse(lock.isShowing || shown());
    }

    @Test
    public void theShortcutButtonsRunTheirItems() { // the default theme: flashlight left, camera right
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics camera = Shadow.extract(flash);
        camera.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        camera.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        camera.set(CameraCharacteristics.FLASH_INFO_STRENGTH_MAXIMUM_LEVEL, 1);
        CameraManager cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        // A back camera with a flash, so the left shortcut has a torch to turn on.
        shadowOf(cameras).addCamera("0", flash);
        lock();
        ((View) lock.views.vLeft).performClick();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        // The torch works without leaving the lock.
        assertTrue(shown());
        ((View) lock.views.vRight).performClick();
        // Leaves time for the unlock before the camera starts.
        idle(1000);
        assertFalse(shown());
        assertEquals(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, shadowOf(service).getNextStartedActivity().getAction());
    }

    @Test
    public void whatIsPlayingShowsOnTheLockScreen() throws InterruptedException {
        lock();
        // 60,000 ms long at 15,000 ms played leaves 45,000 ms, shown as "-0:45".
        GlobalState.nowPlayingInfo.setValue(new MusicItem("Song", "Singer", 2, 60000L, 0, "Speaker", null));
        GlobalState.isPlaying.setValue(true);
        GlobalState.playbackPosition.setValue(15000L);
        MusicLock card = lock.backgroundPresenter.musicLock;
        await(() -> "-0:45".equals(((TextView) card.binding.timeDown).getText().toString()) && lock.backgroundPresenter.state);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Song", ((TextView) card.binding.title).getText().toString());
        // While playing, the button shows pause.
        assertEquals(R.drawable.ic_pause, shadowOf(((ImageView) card.binding.playButton).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void commandsFromTheScreensChangeTheOverlay() {
        lock();
        ItemLock theme = TypedHolder.createDefaultLock();
        // No left item, so the left shortcut is hidden.
        theme.setItemLeft(null);
        service.getSharedPreferences("app_setting", 0).edit().putString("item_lock", new Gson().toJson(theme))
                .putString("setting_weather", new Gson().toJson(new ItemSettingWeather(false, 1, 0, 0, 0)))
                .putBoolean("unlockNow", false).commit();
        makePattern(); // the passcode screen sends 13 itself
        for (int command : new int[] {12, 200, 201}) {
            ServiceCommand.send(service, command);
        }
        ShadowKeyguardManager keyguard = shadowOf((KeyguardManager) service.getSystemService(Context.KEYGUARD_SERVICE));
        keyguard.setIsDeviceSecure(true);
        keyguard.setIsDeviceLocked(true);
        service.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        idle(1000);
        assertEquals(View.GONE, ((View) lock.views.vLeft).getVisibility());
        assertTrue(((ViewPassword) lock.views.layoutPass).currentInput instanceof PatternLockDialog);
        // The settings written above reach the service's repository.
        assertFalse(service.getRepository().settings.isC()); // what the weather widgets draw with
        assertTrue(shown()); // no hand-off to the system keyguard any more
    }
}
