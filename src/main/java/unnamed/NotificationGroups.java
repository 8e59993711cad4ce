/*
 * Wraps one StatusBarNotification in a one-element list and makes an ItemGroup from it with the
 * given context.
 */
package unnamed;

import android.content.Context;
import android.service.notification.StatusBarNotification;
import kotlin.collections.CollectionsKt;

/**
 * Builds the lock-screen group for a posted notification whose app has no group yet.
 */
public final class NotificationGroups {

    public static ItemGroup build(StatusBarNotification sbn, Context context) {
        return new ItemGroup(context, CollectionsKt.listOf(sbn));
    }
}
