package com.zalvabex.ilock.os;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import com.zalvabex.ilock.os.custom.LayoutItemSetting;
import com.zalvabex.ilock.os.service.ServiceAccessibility;
import com.zalvabex.ilock.os.service.ServiceNotification;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.config.ConfigServer;
import stubs.weather.WeatherServer;
import unnamed.ControlCenter;
import unnamed.FloatingTextPanel;

/**
 * The program's start as Android runs it, played by Robolectric (the README's start command, not a
 * test): the launcher activity, the main screen and its tabs, then the accessibility service and the
 * notification listener as the system starts them once granted, and screen off showing the lock
 * screen. Each window shown is drawn to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class Start {
    /**
     * Numbers the saved screens so the file names sort in the order they were taken.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        // Both servers run locally; their URLs reach the app through system properties.
        ConfigServer config = ConfigServer.start();
        WeatherServer weather = WeatherServer.start();
        System.setProperty("ilock.config.url", config.url());
        System.setProperty("ilock.weather.url", weather.url());
        try {
            run();
        } finally {
            config.stop();
            weather.stop();
        }
    }

    private void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Starts whichever activity the package names as its launcher, not a fixed class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        shot(splash.getWindow().getDecorView(), "splash");

        // The splash screen moves on by itself; this waits for the screen it starts.
        Intent next = waitForActivity(app);
        Activity main = Robolectric.buildActivity(activityClass(next), next).setup().get();
        shot(main.getWindow().getDecorView(), "main-lock");
        // A dialog opens over the main screen; getLatestDialog is null if none was shown, and this
        // line then fails.
        shot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "background-app");
        // the user grants the accessibility service and notification access in the system's
        // settings, then turns the lock on
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(app, ServiceAccessibility.class).flattenToString());
        // The notification listener setting is written under its string key.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, ServiceNotification.class).flattenToString());
        ((LayoutItemSetting) main.findViewById(R.id.l_lock)).switchView.performClick();
        idle();
        // Each tab's shot is named after its resource entry name, e.g. main-control.
        for (int tab : new int[] {R.id.control, R.id.setting}) {
            main.findViewById(tab).performClick();
            idle();
            shot(main.getWindow().getDecorView(), "main-" + main.getResources().getResourceEntryName(tab));
        }

        // Goes back to the control tab so its enable switch can be found.
        main.findViewById(R.id.control).performClick(); // and the control center's strip
        idle();
        ((LayoutItemSetting) main.findViewById(R.id.l_control_enable)).switchView.performClick();
        idle();

        // The services are created directly, and their connect callbacks are called by hand, as
        // the system would call them after binding.
        Robolectric.buildService(ServiceNotification.class).create().get().onListenerConnected();
        ServiceAccessibility service = Robolectric.buildService(ServiceAccessibility.class).create().get();
        service.onServiceConnected();
        idle();
        // a pull down from the strip at the top opens the control center, a tap beside the tiles closes it
        View strip = (View) ((FloatingTextPanel) service.lockController.panel).view;
        // Sets the end of the drag to a quarter of the screen. At 760dp and xhdpi (about 1520 px)
        // the drag ends near y 380.
        float height = app.getResources().getDisplayMetrics().heightPixels;
        // Down at y 0, a move to 10, then up at height / 4: a pull down from the strip at the top.
        for (int[] step : new int[][] {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 10}, {MotionEvent.ACTION_UP, (int) height / 4}}) {
            // x stays at 20; each event uses the current uptime as both down time and event time.
            strip.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), step[0], 20, step[1], 0));
        }
        // idleFor moves the clock 500 ms on, so timed steps such as the opening finish before the
        // shot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ControlCenter controlCenter = (ControlCenter) service.lockController.controlCenter;
        shot((View) controlCenter.binding.root, "control-center");
        controlCenter.findPageView(0, false).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // This is a global screen-off broadcast, not a local one, and it is what brings up the
        // lock screen.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        shot((View) service.clockOverlay.views.root, "lock-screen");
    }

    /**
     * Loads the class named in the intent; it throws if that class is not an Activity.
     */
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    /** Lets the main looper and the app's background work run until the next screen is started. */
    private static Intent waitForActivity(Application app) throws InterruptedException {
        // At most 200 rounds of 50 ms, about 10 seconds, before giving up.
        for (int i = 0; i < 200; i++) {
            idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // The real sleep gives background threads time to run; idle only runs the main looper.
            Thread.sleep(50);
        }
        throw new IllegalStateException("no screen was started");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void shot(View view, String name) throws Exception {
        // Views that were never laid out are measured to the full screen first, because a zero
        // size would make createBitmap throw.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            int width = view.getResources().getDisplayMetrics().widthPixels;
            int height = view.getResources().getDisplayMetrics().heightPixels;
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // A two-digit counter comes first, e.g. 03-main-control.png.
        String file = String.format("%02d-%s.png", ++shots, name);
        try (FileOutputStream out = new FileOutputStream(new File(dir, file))) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screens/" + file);
    }
}
