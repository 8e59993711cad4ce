package com.zalvabex.ilock.os;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalvabex.ilock.os.admob.custom.ViewAppOther;
import com.zalvabex.ilock.os.admob.premium.PremiumLibActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ControlFragment;
import unnamed.LockFragment;
import unnamed.TypedHolder;
import unnamed.WeatherSettingsFragment;

/** The main screen: its tabs, the Settings rows and the cross-promo list on the Settings tab. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("app_setting", 0);
    /**
     * Every data_status the activity broadcasts, in arrival order; -1 marks a broadcast without
     * that extra.
     */
    private final List<Integer> statuses = new ArrayList<>();

    /**
     * Registers the status listener before the activity starts, so broadcasts sent during setup
     * are caught too.
     */
    private MainActivity open() {
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                statuses.add(intent.getIntExtra("data_status", -1));
            }
        }, new IntentFilter("com.zalvabex.ilock.os.action_change_setting"));
        return Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
    }

    /**
     * Clicks a tab and drains the main looper so the fragment change has run before anything is
     * asserted.
     */
    private static void tab(MainActivity main, int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The fragment in the R.id.frame container, or null when none is there.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    private static String title(MainActivity main) {
        return ((TextView) main.findViewById(R.id.tv_main_title)).getText().toString();
    }

    @Test
    public void tabsShowTheirFragmentAndTitle() {
        MainActivity main = open();
        assertTrue(shown(main) instanceof LockFragment);
        assertEquals(main.getString(R.string.i_lock), title(main));
        tab(main, R.id.control);
        assertTrue(shown(main) instanceof ControlFragment);
        assertEquals(main.getString(R.string.i_control), title(main));
        tab(main, R.id.setting);
        assertTrue(shown(main) instanceof WeatherSettingsFragment);
        assertEquals(main.getString(R.string.settings), title(main));
        // The premium icon leaves this screen; only the class of the started intent is checked.
        main.findViewById(R.id.im_premium).performClick();
        assertEquals(PremiumLibActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A unit row saves setting_weather and tells the service (200); the clock row saves its format (12). */
    @Test
    public void settingsRowsSaveAndTellTheService() {
        MainActivity main = open();
        tab(main, R.id.setting);
        // Reads the unit before the tap, so the check below only needs it flipped, whichever it
        // was.
        boolean celsius = new TypedHolder(app, (byte) 13).loadWeatherSetting().isC();
        main.findViewById(R.id.l_temp).performClick();
        // Lets the queued broadcast reach the receiver before statuses is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.contains("setting_weather"));
        assertNotEquals(celsius, new TypedHolder(app, (byte) 13).loadWeatherSetting().isC());
        assertTrue(statuses.contains(200));
        main.findViewById(R.id.l_time).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The default of true makes this fail if the key was never written.
        assertEquals(false, prefs.getBoolean("timeFormat24h", true));
        assertTrue(statuses.contains(12));
    }

    /**
     * Depth-first search for the first ViewAppOther under view; null when there is none.
     */
    private static ViewAppOther findAppOther(View view) {
        if (view instanceof ViewAppOther) {
            return (ViewAppOther) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewAppOther found = findAppOther(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Installed apps are left out; a tap on another opens its dialog, whose install button opens the store. */
    @Test
    public void crossPromoInstallOpensTheStore() {
        // Registering this package makes it count as installed, so its entry should be dropped
        // from the list.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.promo.installed";
        shadowOf(app.getPackageManager()).installPackage(installed);
        // commit writes synchronously, so the list is stored before the activity opens.
        prefs.edit().putString("other_apps", "[{\"name\":\"Installed\",\"pkg\":\"com.example.promo.installed\",\"icon\":\"\",\"cover\":\"\"},"
                + "{\"name\":\"Night Torch\",\"pkg\":\"com.example.promo.nighttorch\",\"icon\":\"\",\"cover\":\"\"}]").commit();
        MainActivity main = open();
        tab(main, R.id.setting);
        ViewAppOther others = findAppOther(shown(main).requireView());
        assertEquals(View.VISIBLE, others.getVisibility());
        // Two entries are saved and one is installed, which leaves one.
        assertEquals(1, others.otherApps.size());
        others.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_action).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is built from the package name of the app that is left.
        assertEquals("market://details?id=com.example.promo.nighttorch", store.getDataString());
    }

    @Test
    public void noOtherAppsHidesTheList() {
        MainActivity main = open();
        tab(main, R.id.setting);
        // With no other_apps saved, the list is GONE, not merely INVISIBLE.
        assertEquals(View.GONE, findAppOther(shown(main).requireView()).getVisibility());
    }
}
