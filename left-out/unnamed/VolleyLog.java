/*
 * Static log helpers under the tag "Volley". Verbose output depends on a flag read once when the
 * class loads, while debug and error always log. Each message is formatted with Locale.US and
 * starts with the thread id and the calling class and method.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

public abstract class VolleyLog {
    public static final boolean loggable;
    public static final String className;

    static {
        // Read once in the static initializer, so a later change to the tag's log level does not
        // affect verbose logging in this process.
        loggable = Log.isLoggable("Volley", 2);
        className = VolleyLog.class.getName();
    }

    public static void logVerbose(String format, Object... args) {
        if (loggable) {
            Log.v("Volley", buildMessage(format, args));
        }
    }

    public static void logDebug(String format, Object... args) {
        Log.d("Volley", buildMessage(format, args));
    }

    public static void logError(String format, Object... args) {
        Log.e("Volley", buildMessage(format, args));
    }

    public static String buildMessage(String format, Object... args) {
        String caller;
        // Locale.US keeps number formatting the same on every device. A format string that does
        // not match args throws from String.format.
        String message = String.format(Locale.US, format, args);
        StackTraceElement[] stackTrace = new Throwable().fillInStackTrace().getStackTrace();
        // Start past this method and the log method, then skip any further frames of this class.
        int index = 2;
        while (true) {
            if (index >= stackTrace.length) {
                caller = "<unknown>";
                break;
            }
            // The first frame outside this class is the caller; if every frame belongs here, the
            // caller is "<unknown>".
            if (!stackTrace[index].getClassName().equals(className)) {
                String className = stackTrace[index].getClassName();
                // Removes the package and then any outer-class prefix, so "a.b.Outer$Inner" with
                // method run becomes "Inner.run".
                caller = className.substring(className.lastIndexOf(46) + 1);
                String simpleName = caller.substring(caller.lastIndexOf(36) + 1);
                caller = OutlinedCalls.appendThree(new StringBuilder(simpleName.length() + 1 + String.valueOf(stackTrace[index].getMethodName()).length()), simpleName, ".", stackTrace[index].getMethodName());
                break;
            }
            index++;
        }
        // Produces text such as "[12] Inner.run: message", with 12 as the current thread's id.
        return OutlinedCalls.appendTwo(new StringBuilder("[").append(Thread.currentThread().getId()).append("] ").append(caller), ": ", message);
    }
}
