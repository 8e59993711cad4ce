package unnamed;

import android.app.Notification;
import android.service.notification.StatusBarNotification;

/**
 * Which notifications the lock screen lists: those the user can clear. Ongoing ones (music
 * players, running services such as the screen recorder) are left out, and so are group summaries,
 * whose children are listed one by one under their app.
 */
public final class NotificationFilter {

    public static boolean shouldShow(StatusBarNotification sbn) {
        return sbn.isClearable() && (sbn.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) == 0;
    }
}
