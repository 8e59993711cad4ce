/*
 * Static helpers that each make one newer Android platform call: registering broadcast receivers
 * with an explicit export flag, permission or caller-given flags, looking up a notification
 * channel, setting job battery and storage constraints, abandoning audio focus and starting a
 * foreground service. Most receiver helpers pass RECEIVER_NOT_EXPORTED, so those receivers do not
 * get broadcasts sent by other apps.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import com.zalvabex.ilock.os.screen.TranslucentActivity;
import com.zalvabex.ilock.os.service.ServiceNotification;

public abstract class ReceiverCompat {

    public static void registerCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Returns null when no channel with this id has been created.
     */
    public static NotificationChannel getOfflineChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    /**
     * With a null receiver nothing is registered; the call only returns the current sticky intent
     * matching the filter, or null if there is none.
     */
    public static Intent registerStickyReceiver(Context context, IntentFilter filter) {
        return context.registerReceiver(null, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void noOp() {}

    public static void setBatteryNotLowRequired(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    public static void registerReceiverBasic(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Only senders holding the named billing-broadcast permission can reach this receiver; the
     * null scheduler runs onReceive on the main thread.
     */
    public static void registerBillingReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        context.registerReceiver(receiver, filter,
                "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }

    public static void registerReceiverWithFlags(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        context.registerReceiver(receiver, filter, flags);
    }

    /**
     * RECEIVER_EXPORTED lets broadcasts from other apps reach this receiver.
     */
    public static void registerExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    /**
     * Takes back focus obtained with this same request object.
     */
    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest request) {
        audioManager.abandonAudioFocusRequest(request);
    }

    /**
     * The started service must promote itself with startForeground shortly after starting, as the
     * platform requires.
     */
    public static void startForegroundIntent(TranslucentActivity activity, Intent intent) {
        activity.startForegroundService(intent);
    }

    public static void registerNotificationReceiver(ServiceNotification context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static Intent registerStickyReceiverAlt(Context context, IntentFilter filter) {
        return context.registerReceiver(null, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void setStorageNotLowRequired(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }

    public static void registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
