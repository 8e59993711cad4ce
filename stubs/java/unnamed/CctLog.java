package unnamed;

import android.util.Log;

/** datatransport: logging under "TRuntime." tags (Logging). */
public final class CctLog {

    public static String logTag(String tag) {
        String full = "TRuntime.".concat(tag);
        return full.length() > 23 ? full.substring(0, 23) : full;
    }

    public static void logError(String tag, String message, Throwable error) {
        String logTag = logTag(tag);
        if (Log.isLoggable(logTag, Log.ERROR)) {
            Log.e(logTag, message, error);
        }
    }

    public static void logFormat(String tag, String format, Object argument) {
        String logTag = logTag(tag);
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(format, argument));
        }
    }
}
