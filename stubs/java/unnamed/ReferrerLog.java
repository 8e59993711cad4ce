package unnamed;

import android.util.Log;

/** installreferrer: its logging (InstallReferrerCommons). */
public final class ReferrerLog {

    public static void verbose(String message) {
        if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
            Log.v("InstallReferrerClient", message);
        }
    }
}
