package com.zalvabex.ilock.os.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.Process;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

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
import org.robolectric.shadows.ShadowNotificationListenerService;

/** The notification listener as the system runs it: posts and removals, and the lock screen's actions 4-6. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ServiceNotificationTest.ListenerShadow.class)
public class ServiceNotificationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so that stop() can destroy the service the test started.
     */
    private ServiceController<ServiceNotification> running;

    /** The listener as the system starts it; stopped after each test (LocalBroadcastManager outlives the test). */
    private ServiceNotification start() {
        running = Robolectric.buildService(ServiceNotification.class).create();
        return running.get();
    }

    @After
    public void stop() {
        // Null when a test never called start().
        if (running != null) {
            running.destroy();
        }
    }

    /** Robolectric's listener shadow lacks the batch cancel; the system cancels each key. */
    @Implements(NotificationListenerService.class)
    public static class ListenerShadow extends ShadowNotificationListenerService {
        /**
         * Cancels one key at a time, so the shadow's own single cancel removes each one.
         */
        @Implementation
        protected void cancelNotifications(String[] keys) {
            for (String key : keys) {
                cancelNotification(key);
            }
        }
    }

    private StatusBarNotification sbn(int id, int flags, PendingIntent content) {
        Notification n = new Notification.Builder(app, "c").setContentTitle("t" + id).setContentIntent(content).build();
        n.flags |= flags;
        // Package com.example.chat, tag null, user id 0, and post time 1000 + id, e.g. 1003 for id
        // 3.
        return new StatusBarNotification("com.example.chat", "com.example.chat", id, null, Process.myUid(), 0, n,
                Process.myUserHandle(), null, 1000L + id);
    }

    /**
     * Collects every setting broadcast; call it before posting so none is missed.
     */
    private List<Intent> listen() {
        List<Intent> got = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent i) {
                got.add(i);
            }
        }, new IntentFilter("com.zalvabex.ilock.os.action_change_setting"));
        return got;
    }

    @Test
    public void postedAndRemovedReachTheLockScreenFilteredAsTheFilterSays() {
        ServiceNotification service = start();
        List<Intent> got = listen();
        StatusBarNotification chat = sbn(1, 0, null);
        StatusBarNotification ongoing = sbn(2, Notification.FLAG_ONGOING_EVENT, null);
        StatusBarNotification summary = sbn(3, Notification.FLAG_GROUP_SUMMARY, null);
        service.onNotificationPosted(chat);
        service.onNotificationPosted(ongoing);
        service.onNotificationPosted(summary);
        service.onNotificationRemoved(chat);
        shadowOf(Looper.getMainLooper()).idle();

        // Three posts and one removal give two broadcasts: the ongoing and group-summary posts are
        // filtered out.
        assertEquals(2, got.size());
        // 14 marks a post, 15 a removal.
        assertEquals(14, got.get(0).getIntExtra("data_status", -1));
        assertEquals(chat.getKey(), ((StatusBarNotification) got.get(0).getParcelableExtra("data_notification")).getKey());
        assertEquals(15, got.get(1).getIntExtra("data_status", -1));
        assertEquals(chat.getKey(), ((StatusBarNotification) got.get(1).getParcelableExtra("data_notification")).getKey());
    }

    /**
     * Sends a lock-screen action by local broadcast and drains the looper, so the service has
     * handled it before this returns.
     */
    private static void music(Context c, int action, String data) {
        Intent i = new Intent("com.zalvabex.ilock.os.action_music").putExtra("key_music_action", action);
        if (data != null) {
            i.putExtra("data_notification", data);
        }
        LocalBroadcastManager.getInstance(c).sendBroadcast(i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lockScreenClearsDismissesAndOpensNotifications() {
        ServiceNotification service = start();
        // The shadow holds the list of active notifications the service reads.
        ListenerShadow shadow = (ListenerShadow) org.robolectric.shadow.api.Shadow.extract(service);
        Intent open = new Intent(app, ServiceNotificationTest.class).setAction("open");
        // Newer Android requires a mutability flag on every PendingIntent.
        PendingIntent content = PendingIntent.getActivity(app, 0, open, PendingIntent.FLAG_IMMUTABLE);
        String[] keys = new String[4];
        for (int i = 0; i < 4; i++) {
            // Only notification 1 has a content intent, so only it can be opened.
            keys[i] = shadow.addActiveNotification(sbn(i, 0, i == 1 ? content : null));
        }

        // Action 6 opens the notification with the given key by sending its content intent.
        music(app, 6, keys[1]);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("open", started.getAction());

        // Action 5 takes keys joined by commas; removing 0 and 2 leaves 1 and 3.
        music(app, 5, keys[0] + "," + keys[2]);
        StatusBarNotification[] left = service.getActiveNotifications();
        assertEquals(2, left.length);
        // The remaining notifications are returned in posting order.
        assertArrayEquals(new String[] {keys[1], keys[3]}, new String[] {left[0].getKey(), left[1].getKey()});

        // Action 4 needs no key and clears everything.
        music(app, 4, null);
        assertEquals(0, service.getActiveNotifications().length);
    }
}
