/*
 * Holds one Activity, checked with Preconditions2.checkNotNull and the given message before it is
 * stored.
 */
package unnamed;

import android.app.Activity;

public final class ActivityHolder {
   public final Activity activity;

   public ActivityHolder(Activity activity) {
      Preconditions2.checkNotNull(activity, "Activity must not be null");
      this.activity = activity;
   }
}
