/*
 * Handles every broadcast it receives the same way: it logs the intent and starts
 * SystemAlarmService with a new intent whose action is ACTION_CONSTRAINTS_CHANGED. None of the
 * received intent's extras are passed on.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

public abstract class ConstraintProxyReceiver extends BroadcastReceiver {
    public static final String TAG = Logger2.createTag("ConstraintProxy");

    @Override
    public final void onReceive(Context context, Intent intent) {
        Logger2.getInstance().log(TAG, String.format("onReceive : %s", intent), new Throwable[0]);
        String ignored = ql.v;
        Intent serviceIntent = new Intent(context, SystemAlarmService.class);
        serviceIntent.setAction("ACTION_CONSTRAINTS_CHANGED");
        context.startService(serviceIntent);
    }
}
