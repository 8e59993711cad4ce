package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Sends a settings command to the accessibility service: the local broadcast
 * com.zalvabex.ilock.os.action_change_setting with the code as data_status (LockScreenReceiver).
 */
public final class ServiceCommand {
    private ServiceCommand() {
    }

    /**
     * status is the code the receiver switches on; for example, 12 rebuilds the clock.
     */
    public static void send(Context context, int status) {
        Intent intent = new Intent("com.zalvabex.ilock.os.action_change_setting");
        intent.putExtra("data_status", status);
        // A local broadcast reaches only receivers in this process. The application context keeps
        // the manager from being tied to a short-lived activity.
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }
}
