package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.zalvabex.ilock.os.service.ServiceAccessibility;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowRenderNodeQ;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

/** The control center over other apps, from the service connected as the system connects it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ControlCenterOverlayTest.Effects.class)
public class ControlCenterOverlayTest {
    private static final String ONE_TILE = "[{\"icon\":\"x\",\"arrItem\":[{\"type\":3,\"style\":0,\"spanX\":1,"
            + "\"spanY\":1,\"locX\":0,\"locY\":0,\"name\":\"Flashlight\"}]}]"; // a saved layout: the flashlight tile
    private ServiceController<ServiceAccessibility> running;
    private ServiceAccessibility service;
    private ControlCenter cc;

    /** Robolectric's render nodes keep no render effect (the blur on API 31+); this shadow records it. */
    @Implements(value = RenderNode.class, isInAndroidSdk = false)
    public static class Effects extends ShadowRenderNodeQ {
        RenderEffect effect;

        @Implementation
        protected boolean setRenderEffect(RenderEffect effect) {
            this.effect = effect;
            return true;
        }
    }

    /**
     * The shadow is reached through the view's private mRenderNode field. A null result means no
     * blur was ever set.
     */
    private static RenderEffect effect(Object view) {
        return ((Effects) Shadow.extract(ReflectionHelpers.getField(view, "mRenderNode"))).effect;
    }

    /** Settings saved as the screens save them (key, JSON, ...), then the system connects the service. */
    private void connect(String... settings) {
        running = Robolectric.buildService(ServiceAccessibility.class).create();
        service = running.get();
        // The arguments come in key, JSON pairs. An odd count throws on settings[i + 1].
        for (int i = 0; i < settings.length; i += 2) {
            // commit() is synchronous, so the values are stored before the service connects and
            // reads them.
            service.getSharedPreferences("app_setting", 0).edit().putString(settings[i], settings[i + 1]).commit();
        }
        // The service is only created above. Connecting here, after the preferences are written,
        // is what makes it read them.
        service.onServiceConnected();
        // Work that the connect step posts to the main looper runs before windows or the control
        // center are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        cc = (ControlCenter) service.lockController.controlCenter;
    }

    @After
    public void stop() {
        running.destroy(); // its local receiver would outlive the test
    }

    private List<View> windows() {
        return ((ShadowWindowManagerImpl) Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    private static void touch(View view, int action, float x) {
        // Only x varies, because the strip is pulled sideways; y stays at 300.
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 300, 0));
    }

    @Test
    public void aPullOnTheStripOpensTheControlCenterAndATapOutsideClosesIt() {
        // positionStart 2 puts the strip at TOP | END. heightViewStart 40 becomes the window width
        // and widthViewStart 200 its height. colorStart -65536 is Color.RED.
        connect("item_start", "{\"enable\":true,\"isVibration\":true,\"heightViewStart\":40,\"widthViewStart\":200,"
                + "\"locStart\":50,\"colorStart\":-65536,\"positionStart\":2}", "arr_control_center", ONE_TILE);
        StartTriggerView strip = (StartTriggerView) ((FloatingTextPanel) service.lockController.panel).view;
        WindowManager.LayoutParams place = (WindowManager.LayoutParams) strip.getLayoutParams();
        assertTrue(windows().contains(strip));
        assertEquals(Gravity.TOP | Gravity.END, place.gravity);
        assertEquals(40, place.width);
        assertEquals(200, place.height);
        assertEquals(Color.RED, strip.paint.getColor());

        View root = (View) cc.binding.root;
        touch(strip, MotionEvent.ACTION_DOWN, 300);
        // The control center window is added on the first move, before the finger lifts.
        touch(strip, MotionEvent.ACTION_MOVE, 290); // pulled from the right edge toward the middle
        assertTrue(windows().contains(root));
        // A pull of a quarter of the screen width is enough for the panel to settle fully open
        // within 300 ms.
        touch(strip, MotionEvent.ACTION_UP, 300 - cc.screenWidth / 4f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(windows().contains(root));
        assertEquals(1f, root.getAlpha(), 0.01f);
        // Because isVibration is true, opening gives a 30 ms vibration.
        assertEquals(30L, shadowOf((Vibrator) service.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

        cc.findPageView(0, false).performClick(); // a tap on the page beside its tiles
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The tap closes it, and the window is removed once the 300 ms fade ends.
        assertFalse(windows().contains(root));
    }

    @Test
    public void theBackgroundIsTheSavedWallpaperBlurredAsStatusControlSays() throws Exception {
        DisplayMetrics screen = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        // The image fills the whole screen with one colour, so its centre pixel is red however it
        // is scaled.
        BufferedImage red = new BufferedImage(screen.widthPixels, screen.heightPixels, BufferedImage.TYPE_INT_RGB);
        Graphics paint = red.getGraphics();
        paint.setColor(java.awt.Color.RED);
        paint.fillRect(0, 0, screen.widthPixels, screen.heightPixels);
        File wallpaper = new File(RuntimeEnvironment.getApplication().getFilesDir(), "wallpaper.png");
        ImageIO.write(red, "png", wallpaper);
        // The file path goes into the JSON unescaped.
        connect("status_control", "{\"isBlur\":true,\"wallpaperBackground\":\"" + wallpaper + "\"}", "arr_control_center", ONE_TILE);
        cc.show(); // the image loads once the window has its size
        ImageView background = (ImageView) cc.binding.imageBackground;
        // The load finishes off the main thread and is delivered through the main looper. The loop
        // therefore idles the looper and sleeps, for at most about 20 s.
        for (int i = 0; i < 1000 && background.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Bitmap shown = ((BitmapDrawable) background.getDrawable()).getBitmap();
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        // Because isBlur is true, a render effect is set on the background.
        assertNotNull(effect(background));
    }

    private void command(String key, String json, int status) {
        // The setting is committed before the command is sent, so the service reads the new value
        // when the command arrives.
        service.getSharedPreferences("app_setting", 0).edit().putString(key, json).commit();
        ServiceCommand.send(service, status);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void commandsFromTheScreensChangeTheControlCenter() {
        connect();
        View strip = (View) ((FloatingTextPanel) service.lockController.panel).view;
        View tint = (View) cc.windowHolder.overlayView;
        // With no saved item_start, the strip is not shown after connecting.
        assertFalse(windows().contains(strip));
        command("item_start", "{\"enable\":true}", 500);
        assertTrue(windows().contains(strip));

        // The blur is absent at first and appears only after command 501 with isBlur true.
        assertNull(effect(cc.binding.imageBackground));
        command("status_control", "{\"isBlur\":true}", 501);
        assertNotNull(effect(cc.binding.imageBackground));

        // The night shift tint window is added only after command 502 enables it.
        assertFalse(windows().contains(tint));
        command("night_shift", "{\"enaNightShift\":true,\"colorNightShift\":1442775040}", 502);
        assertTrue(windows().contains(tint));
    }
}
