/*
 * Broadcast receiver that drives a ServiceNotification's media session and notifications, with the
 * action byte fixed at construction choosing its role. In role 0 an intent may carry a seek
 * position, a music action code and a notification key string. The seek is applied first, then
 * codes 0, 1, 2 and 7 control playback or open output settings, and codes 3 to 6 list, clear,
 * cancel or open notifications. In any other role the screen action turns the MediaSessionHolder's
 * position updates on or off. Each transport command reaches the MediaController through
 * getMediaState() and is skipped silently when no controller is set.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalvabex.ilock.os.service.ServiceNotification;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MediaActionReceiver extends BroadcastReceiver {

    /**
     * Final, so one instance serves only one branch of onReceive, and handling both roles needs
     * two registered receivers.
     */
    public final byte action;
    /**
     * Service whose media state and active notifications are read and changed by every branch.
     */
    public final ServiceNotification notificationService;

    public MediaActionReceiver(ServiceNotification serviceNotification, byte action) {
        this.action = action;
        this.notificationService = serviceNotification;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ServiceNotification serviceNotification = this.notificationService;
        // 0 handles music and notification actions, anything else handles screen on/off
        switch (this.action) {
            case 0:
                // A null intent does nothing in role 0, because the case ends at the return below.
                if (intent != null) {
                    // -1 marks an absent seek position. Any other value, including 0, is passed to
                    // seekTo in milliseconds, so 30000 seeks to 30 s and a real position of -1
                    // cannot be requested.
                    long longExtra = intent.getLongExtra("key_music_progress", -1);
                    MediaController.TransportControls transportControls;
                    if (longExtra != -1) {
                        int defaultStatus = ServiceNotification.defaultStatus;
                        MediaController mediaController = serviceNotification.getMediaState().mediaController;
                        if (mediaController == null) {
                            transportControls = null;
                        } else {
                            transportControls = mediaController.getTransportControls();
                        }
                        if (transportControls != null) {
                            transportControls.seekTo(longExtra);
                        }
                    }
                    // One intent can carry both a seek and an action, and the seek above runs
                    // first. A value of -1, or any code not listed in either switch below, leaves
                    // playback and notifications untouched.
                    int intExtra = intent.getIntExtra("key_music_action", -1);
                    int defaultStatus2 = ServiceNotification.defaultStatus;
                    MediaSessionHolder mediaState = serviceNotification.getMediaState();
                    // Codes 0, 1, 2 and 7 are handled here, and the second switch on the same
                    // value handles 3 to 6, so each code matches at most one case across both.
                    switch (intExtra) {
                        case 0:
                            PlaybackState playbackState;
                            // Each transport call reads mediaController afresh and checks it for
                            // null instead of reusing a controller fetched earlier.
                            MediaController mediaController2 = mediaState.mediaController;
                            if (mediaController2 == null) {
                                playbackState = null;
                            } else {
                                playbackState = mediaController2.getPlaybackState();
                            }
                            // Play/pause toggles: a missing state, or any state other than
                            // playing, triggers play().
                            if (playbackState == null || playbackState.getState() != PlaybackState.STATE_PLAYING) {
                                MediaController mediaController3 = mediaState.mediaController;
                                if (mediaController3 == null) {
                                    transportControls = null;
                                } else {
                                    transportControls = mediaController3.getTransportControls();
                                }
                                if (transportControls != null) {
                                    transportControls.play();
                                }
                            } else {
                                // Only a state of exactly STATE_PLAYING leads here to pause.
                                // Paused, stopped or buffering states take the play path above
                                // instead.
                                MediaController mediaController4 = mediaState.mediaController;
                                if (mediaController4 == null) {
                                    transportControls = null;
                                } else {
                                    transportControls = mediaController4.getTransportControls();
                                }
                                if (transportControls != null) {
                                    transportControls.pause();
                                }
                            }
                            break;
                        case 1:
                            // Without a controller, skip-to-previous here and skip-to-next below
                            // do nothing.
                            MediaController mediaController5 = mediaState.mediaController;
                            if (mediaController5 == null) {
                                transportControls = null;
                            } else {
                                transportControls = mediaController5.getTransportControls();
                            }
                            if (transportControls != null) {
                                transportControls.skipToPrevious();
                                break;
                            }
                            break;
                        case 2:
                            MediaController mediaController6 = mediaState.mediaController;
                            if (mediaController6 == null) {
                                transportControls = null;
                            } else {
                                transportControls = mediaController6.getTransportControls();
                            }
                            if (transportControls != null) {
                                transportControls.skipToNext();
                                break;
                            }
                            break;
                        case 7:
                            // open the media output picker, falling back to the Bluetooth settings
                            context = mediaState.context;
                            MediaController mediaController7 = mediaState.mediaController;
                            if (mediaController7 != null) {
                                mediaController7.getSessionToken();
                            }
                            Intent outputIntent;
                            // On Android 13 (TIRAMISU) and newer the settings action is used, and
                            // older versions use the system UI dialog action. Both carry this
                            // app's package name.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                outputIntent = new Intent("android.settings.MEDIA_OUTPUT_SETTINGS");
                                outputIntent.putExtra("package_name", context.getPackageName());
                            } else {
                                outputIntent = new Intent("com.android.systemui.action.LAUNCH_MEDIA_OUTPUT_DIALOG");
                                outputIntent.putExtra("package_name", context.getPackageName());
                            }
                            // A new task is needed because this code does not start from an
                            // activity.
                            outputIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            try {
                                // Sending through a PendingIntent and catching any failure lets
                                // the Bluetooth settings act as the fallback.
                                PendingIntent.getActivity(context, 0, outputIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE).send();
                            } catch (Exception e) {
                                // Any exception thrown while creating or sending the PendingIntent
                                // lands here. The fallback intent adds only NEW_TASK, not
                                // CLEAR_TASK, and its startActivity call is outside the try.
                                Intent bluetoothIntent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                                bluetoothIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(bluetoothIntent);
                            }
                            break;
                    }
                    // Read for every code but used only by 5, as comma-separated keys, and by 6,
                    // as one key.
                    String stringExtra = intent.getStringExtra("data_notification");
                    switch (intExtra) {
                        case 3:
                            // When the service returns null or an empty array, nothing is
                            // broadcast.
                            StatusBarNotification[] notifications = serviceNotification.getActiveNotifications();
                            if (notifications != null && notifications.length != 0) {
                                // Delivered only to listeners inside this app through
                                // LocalBroadcastManager, with status 16 and the notification array
                                // carried in the extras bundle.
                                Intent intent3 = new Intent("com.zalvabex.ilock.os.action_change_setting");
                                intent3.putExtra("data_status", 16);
                                Bundle bundle = new Bundle();
                                bundle.putParcelableArray("data_notification", notifications);
                                intent3.putExtras(bundle);
                                LocalBroadcastManager.getInstance(serviceNotification.getApplicationContext()).sendBroadcast(intent3);
                            }
                            break;
                        case 4:
                            // Code 4 cancels every active notification the service reports,
                            // identified by key. Notifications that are null or whose key throws
                            // are left out.
                            ArrayList<String> keys = new ArrayList<>();
                            // A null array, as in code 3, is treated as empty here.
                            StatusBarNotification[] allNotifications = serviceNotification.getActiveNotifications();
                            for (StatusBarNotification notification : allNotifications != null ? allNotifications : new StatusBarNotification[0]) {
                                if (notification != null) {
                                    try {
                                        keys.add(notification.getKey());
                                    } catch (Exception e) {
                                        // skip notifications whose key can't be read
                                    }
                                }
                            }
                            // Copies the collected keys into an array, so three readable keys give
                            // an array of length 3. When no notifications exist, an empty array is
                            // still passed to cancelNotifications.
                            String[] keyArray = new String[keys.size()];
                            int size = keys.size();
                            for (int i = 0; i < size; i++) {
                                keyArray[i] = keys.get(i);
                            }
                            serviceNotification.cancelNotifications(keyArray);
                            break;
                        case 5:
                            if (stringExtra != null) {
                                // Splits on commas with no limit and no trimming, so "a,b" gives
                                // [a, b] while "a, b" gives "a" and " b" with a leading space.
                                Collection split = (Collection) StringsKt.split(stringExtra, new String[]{","}, false, 0);
                                if (!split.isEmpty()) {
                                    serviceNotification.cancelNotifications((String[]) split.toArray(new String[0]));
                                    break;
                                }
                            }
                            break;
                        case 6:
                            // Each active notification's key is compared with the given one. Every
                            // match, not only the first, has its content intent sent, and a
                            // notification without one is skipped.
                            if (stringExtra != null) {
                                StatusBarNotification[] activeNotifications = serviceNotification.getActiveNotifications();
                                for (StatusBarNotification statusBarNotification : activeNotifications != null ? activeNotifications : new StatusBarNotification[0]) {
                                    if (statusBarNotification != null && Intrinsics.areEqual(statusBarNotification.getKey(), stringExtra)) {
                                        PendingIntent contentIntent = statusBarNotification.getNotification().contentIntent;
                                        if (contentIntent != null) {
                                            try {
                                                // A failed send is printed, and the loop goes on to
                                                // any later matches.
                                                contentIntent.send();
                                            } catch (Exception e2) {
                                                e2.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                    }
                }
                return;
            default: {
                int defaultStatus = ServiceNotification.defaultStatus;
                // In roles other than 0 only the intent's action is read, and all extras are
                // ignored.
                MediaSessionHolder mediaState2 = serviceNotification.getMediaState();
                String intentAction = null;
                // A null intent leaves the action null, which does not equal SCREEN_ON, so it
                // takes the screen-off path below.
                if (intent != null) {
                    intentAction = intent.getAction();
                }
                if (Intrinsics.areEqual(intentAction, Intent.ACTION_SCREEN_ON)) {
                    // isEnabled becomes true even when no controller exists or nothing is playing,
                    // and only the delayed post depends on the playback state.
                    mediaState2.isEnabled = true;
                    MediaController mediaController8 = mediaState2.mediaController;
                    if (mediaController8 != null) {
                        PlaybackState playbackState2 = mediaController8.getPlaybackState();
                        // The delayed runnable is posted only while playback is playing.
                        // It runs 100 ms after the screen turns on.
                        if (playbackState2 != null && playbackState2.getState() == PlaybackState.STATE_PLAYING) {
                            mediaState2.handler.postDelayed(mediaState2.positionUpdater, 100);
                            return;
                        }
                    }
                    return;
                }
                // Every action other than SCREEN_ON, for example SCREEN_OFF, clears isEnabled. It
                // also removes any pending positionUpdater posts from the handler, including one
                // queued by the screen-on path.
                mediaState2.isEnabled = false;
                mediaState2.handler.removeCallbacks(mediaState2.positionUpdater);
                return;
            }
        }
    }
}
