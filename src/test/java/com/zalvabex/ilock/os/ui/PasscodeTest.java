package com.zalvabex.ilock.os.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.gson.Gson;
import com.zalvabex.ilock.os.MainActivity;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.LayoutItemSetting;
import com.zalvabex.ilock.os.item.ItemStatusLock;
import com.zalvabex.ilock.os.service.ServiceAccessibility;
import com.zalvabex.ilock.os.service.ServiceNotification;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.LockNumberView;
import unnamed.TypedHolder;

/** The passcode: created with a second entry that must match, then asked for before the lock is turned off on the lock tab. */
@RunWith(RobolectricTestRunner.class)
public class PasscodeTest {
    /**
     * Indexed by digit, so KEYS[c - '0'] presses the key for c; any non-digit character gives an
     * out-of-range index.
     */
    private static final int[] KEYS = {R.id.num_0, R.id.num_1, R.id.num_2, R.id.num_3, R.id.num_4,
            R.id.num_5, R.id.num_6, R.id.num_7, R.id.num_8, R.id.num_9};
    private SharedPreferences prefs;
    private final List<Integer> statuses = new ArrayList<>();

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
        // Records the data_status of each settings broadcast, or -1 when the extra is missing.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                statuses.add(intent.getIntExtra("data_status", -1));
            }
        }, new IntentFilter("com.zalvabex.ilock.os.action_change_setting"));
    }

    /**
     * Clicks every digit first and idles once at the end, so the pad reacts to the whole code.
     */
    private static void type(View pad, String code) {
        for (char c : code.toCharArray()) {
            pad.findViewById(KEYS[c - '0']).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNewPasscodeEnteredTwiceIsStoredAndAMismatchStartsOver() {
        ActivityCreatePass activity = Robolectric.buildActivity(ActivityCreatePass.class).setup().get();
        activity.findViewById(R.id.ll_number).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.controller instanceof LockNumberView);
        LockNumberView pad = (LockNumberView) activity.controller;
        // pressed selects a 4-digit or a 6-digit pad; the code's length must match so the entry
        // completes.
        String code = pad.pressed ? "1234" : "123456";
        String other = pad.pressed ? "4321" : "654321";
        View root = pad.getContentView();
        TextView status = root.findViewById(R.id.tv_status);

        type(root, code);
        assertEquals(activity.getString(R.string.re_enter_pass), status.getText().toString());
        // A different second entry is a mismatch: a toast, the first prompt again, and nothing
        // stored.
        type(root, other);
        assertEquals(activity.getString(R.string.pass_not_match), ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.enter_new_passcode), status.getText().toString());
        assertFalse(prefs.contains("status_lock"));

        // After the restart, two equal entries store the passcode.
        type(root, other);
        type(root, other);
        ItemStatusLock stored = new Gson().fromJson(prefs.getString("status_lock", null), ItemStatusLock.class);
        assertEquals(other, stored.getPasscode());
        // The number pad is stored as style 1.
        assertEquals(1, stored.getStylePass());
        assertEquals(pad.pressed, stored.isPassIsFour());
        // Exactly one broadcast, status 13, across the whole flow; the mismatch sent none.
        assertEquals(List.of(13), statuses);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void turningTheLockOffAsksForThePasscodeAndRefusesAWrongOne() {
        ActivityCreatePass passcode = Robolectric.buildActivity(ActivityCreatePass.class).setup().get();
        passcode.findViewById(R.id.ll_number).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View pad = passcode.controller.getContentView(); // 4 digits unless switched
        type(pad, "2580");
        type(pad, "2580");
        Context app = RuntimeEnvironment.getApplication(); // the services granted, as the lock switch needs
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(app, ServiceAccessibility.class).flattenToString());
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, ServiceNotification.class).flattenToString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View lockSwitch = ((LayoutItemSetting) main.findViewById(R.id.l_lock)).switchView;
        for (int i = 0; i < 2; i++) { // on, and off again once the switch has moved
            lockSwitch.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();

        // A wrong code leaves the lock enabled and the sheet open.
        type(sheet, "1111");
        assertTrue(new TypedHolder(app, (byte) 13).loadStatusLock().isEnable());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The sheet gets a second after the wrong entry before the right code is typed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        type(sheet, "2580");
        assertFalse(new TypedHolder(app, (byte) 13).loadStatusLock().isEnable());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
