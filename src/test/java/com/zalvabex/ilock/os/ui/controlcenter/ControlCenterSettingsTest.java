/*
 * Robolectric tests. Each one opens a settings activity and clicks as a user would, then drains or
 * advances the paused main looper. It then reads the saved JSON back out of app_setting with Gson.
 * Broadcasts on the change-setting action are collected by a receiver registered before each test.
 * JUnit builds a new instance per test, so statuses starts empty each time. Assertions such as
 * statuses.contains(500) check that the service was told.
 */
package com.zalvabex.ilock.os.ui.controlcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.CamcorderProfile;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.LayoutItemSetting;
import com.zalvabex.ilock.os.item.ItemNightShift;
import com.zalvabex.ilock.os.item.ItemVideoConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.NightShiftTypeToken;
import unnamed.VideoConfigType;

/** The control center's settings screens: each pick is saved under its key and sent to the service. */
@RunWith(RobolectricTestRunner.class)
public class ControlCenterSettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is Context.MODE_PRIVATE, the same file the screens write.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("app_setting", 0);
    private final List<Integer> statuses = new ArrayList<>();

    @Before
    public void listen() {
        // Local broadcasts are delivered through the main looper, so statuses fills only after the
        // looper is idled.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A broadcast without data_status is recorded as -1, which no assertion matches.
                statuses.add(intent.getIntExtra("data_status", -1));
            }
        }, new IntentFilter("com.zalvabex.ilock.os.action_change_setting"));
    }

    private <T extends Activity> T open(Class<T> cls) {
        // setup drives the activity through create, start and resume, so its views exist before
        // any click.
        return Robolectric.buildActivity(cls, new Intent(app, cls)).setup().get();
    }

    private static void idleFor(long millis) {
        // The clock is advanced by millis, and every task due within that span runs, including
        // delayed closes and saves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void colorPickedIsSavedAsItemStartAndTheScreenCloses() {
        ColorSizeActivity activity = open(ColorSizeActivity.class);
        activity.colorList.getChildAt(1).performClick(); // the white swatch
        // idle runs only tasks already due and does not move the clock. So the save is done, but
        // the delayed close has not run, which is why isFinishing is still false until
        // idleFor(600).
        shadowOf(Looper.getMainLooper()).idle();
        // Color.WHITE as a signed int is -1.
        assertEquals(-1, ColorSizeActivity.loadItemStart(app).getColorStart());
        assertTrue(statuses.contains(500));
        assertFalse(activity.isFinishing());
        idleFor(600);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sidePickedIsSavedAsItemStart() {
        PositionActivity activity = open(PositionActivity.class);
        // Expects tv_top to be saved as position 1.
        activity.findViewById(R.id.tv_top).performClick();
        idleFor(600);
        assertEquals(1, ColorSizeActivity.loadItemStart(app).getPositionStart());
        assertTrue(statuses.contains(500));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nightShiftSwitchIsSavedAsNightShift() {
        NightShiftActivity activity = open(NightShiftActivity.class);
        ((LayoutItemSetting) activity.findViewById(R.id.l_night_shift)).switchView.performClick();
        // The click goes to the row's inner switchView rather than the row itself. The 400 ms wait
        // lets the save and the broadcast posted to the main looper run.
        idleFor(400);
        ItemNightShift saved = new Gson().fromJson(prefs.getString("night_shift", ""), new NightShiftTypeToken().getType());
        assertTrue(saved.isEnaNightShift());
        assertTrue(statuses.contains(502));
    }

    private ItemVideoConfig pick(VideoSettingActivity activity, int row, int option) {
        // Clicks the row to open its option dialog, then clicks child option (counted from 0) of
        // the latest dialog's ll_content. The whole config is read back afresh each time.
        activity.findViewById(row).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_content)).getChildAt(option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return new Gson().fromJson(prefs.getString("video_config", ""), new VideoConfigType().getType());
    }

    /** Each value picked is saved in video_config where ScreenRecordService reads it. */
    @Test
    public void videoValuesPickedAreSavedWhereTheRecorderReadsThem() {
        VideoSettingActivity activity = open(VideoSettingActivity.class);
        assertEquals(60, pick(activity, R.id.v_frame_rate, 2).getFrameRate());
        assertEquals(192000, pick(activity, R.id.v_audio_bitrate, 2).getAudioBitrate());
        assertEquals(4000000, pick(activity, R.id.v_video_bitrate, 1).getVideoBitrate());
        assertEquals(CamcorderProfile.QUALITY_720P, pick(activity, R.id.v_quality, 2).getQuality());
        assertEquals(22050, pick(activity, R.id.v_sample_rate, 1).getSampleRate());
        // The frame rate of 60 picked first must still be there after five later saves. That shows
        // each save keeps the earlier values in video_config.
        ItemVideoConfig saved = pick(activity, R.id.v_channels, 1);
        assertEquals(2, saved.getAudioChannels());
        assertEquals(60, saved.getFrameRate());
    }
}
