/*
 * Helpers that tie an Activity to lifecycle handling: one forwards an event to the activity's
 * lifecycle, and the other installs a tagged report fragment and, on newer platform versions,
 * activity lifecycle callbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

import java.util.Objects;

public abstract class LifecycleUtils {

    /**
     * The event reaches the lifecycle only when the activity is a LifecycleHost whose lifecycle is
     * an EventDrivenLifecycle; otherwise nothing happens after the null check.
     */
    public static void registerObserver(Activity rn, LifecycleEvent got) {
        Objects.requireNonNull(got);

        if (rn instanceof LifecycleHost) {
            LifecycleBase lifecycle = ((LifecycleHost) rn).getLifecycle();
            if (lifecycle instanceof EventDrivenLifecycle) {
                ((EventDrivenLifecycle) lifecycle).handleEvent(got);
            }
        }
    }

    public static void attachReportFragment(Activity activity) {
        // 0x1d is API level 29, so callbacks are registered only from that version on.
        if (Build.VERSION.SDK_INT >= 0x1d) {
            LifecycleReportFragment.LifecycleCallbacks.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new LifecycleReportFragment.LifecycleCallbacks());
        }
        FragmentManager fm = activity.getFragmentManager();
        // Looking up the tag first keeps it to one report fragment per activity, and
        // executePendingTransactions makes the add take effect at once.
        if (fm.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fm.beginTransaction().add(new LifecycleReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fm.executePendingTransactions();
        }
    }
}
