package unnamed;

import android.app.PendingIntent;
import android.service.notification.StatusBarNotification;

import kotlin.Unit;

/**
 * What a tap on a notification group on the lock screen does once the row has expanded or
 * collapsed, by kind: 0 a group holding a single notification (nothing to expand) opens that
 * notification through its content intent.
 */
public final class DismissCallback implements OnDelClickListener {
    public final byte kind;

    public DismissCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        ItemGroup group = (ItemGroup) item;
        // Only a group with a single notification opens anything. Larger groups are left to the
        // expanded row.
        if (group.arrNotification.size() == 1) {
            PendingIntent contentIntent = ((StatusBarNotification) group.arrNotification.get(0)).getNotification().contentIntent;
            // A notification without a content intent does nothing on tap.
            if (contentIntent != null) {
                try {
                    contentIntent.send();
                } catch (PendingIntent.CanceledException e) {
                    // the app has withdrawn the intent: nothing left to open
                }
            }
        }
        return Unit.INSTANCE;
    }
}
