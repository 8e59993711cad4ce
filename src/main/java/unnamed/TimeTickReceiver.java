package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalvabex.ilock.os.ui.EditThemeActivity;

/**
 * Kind 2: the theme editor's clock. On each minute tick or time change the clock and date are
 * drawn again, and the widgets (world clocks, calendar) with them.
 */
public final class TimeTickReceiver extends BroadcastReceiver {
    public final Object target;
    public final byte kind;

    public TimeTickReceiver(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The target must be an EditThemeActivity, or the cast fails. The clock and date are
        // redrawn before the widgets are invalidated.
        EditThemeActivity activity = (EditThemeActivity) this.target;
        activity.updateDateAndResize(true);
        activity.invalidateWidgets();
    }
}
