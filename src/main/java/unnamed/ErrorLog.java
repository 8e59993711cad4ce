package unnamed;

import android.util.Log;

import java.util.ConcurrentModificationException;

/**
 * Outlined error logging.
 */
public final class ErrorLog {
    private static final String TAG = "ErrorLog";

    public static void log(String message) {
        Log.e(TAG, message);
    }

    public static void log(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void concurrentModification() {
        throw new ConcurrentModificationException();
    }
}
