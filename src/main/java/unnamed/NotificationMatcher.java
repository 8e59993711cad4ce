/*
 * A Kotlin one-argument predicate that is true for any item whose key equals the captured
 * notification's key. Only keys are compared, so every entry carrying the same key matches.
 */
package unnamed;

import android.service.notification.StatusBarNotification;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Finds a notification's entries in its app's group on the lock screen by the notification's key,
 * by kind: 0 the notification was removed, 1 it was posted again and replaces its earlier copy.
 */
public final class NotificationMatcher implements Function1<Object, Boolean> {
    public final StatusBarNotification notification;
    public final byte kind;

    public NotificationMatcher(StatusBarNotification notification, byte kind) {
        this.notification = notification;
        this.kind = kind;
    }

    @Override
    public final Boolean invoke(Object item) {
        // Each item must be a StatusBarNotification, or the cast throws. Intrinsics.areEqual is
        // null-safe, so two null keys count as equal.
        return Intrinsics.areEqual(((StatusBarNotification) item).getKey(), this.notification.getKey());
    }
}
