package unnamed;

import android.content.Context;
import android.service.notification.StatusBarNotification;

/**
 * Builds the lock-screen group for a posted notification whose app has no group yet.
 */
public final class NotificationGroups {

    public static ItemGroup build(StatusBarNotification sbn, Context context) {
        return new ItemGroup(context, CollectionUtil.listOf(sbn));
    }
}
