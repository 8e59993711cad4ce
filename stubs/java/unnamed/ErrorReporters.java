package unnamed;

import android.content.Context;
import android.util.Log;

/** Google Mobile Ads: makes the reporters of caught exceptions, which log them. */
public final class ErrorReporters {

    public static ErrorReporter create(Context context) {
        return new LogReporter("Ads");
    }

    public static ErrorReporter createUnsampled(Context context) {
        return new LogReporter("AdsUnsampled");
    }

    /** Logs each reported exception under its tag. */
    private static final class LogReporter implements ErrorReporter {
        private final String tag;

        LogReporter(String tag) {
            this.tag = tag;
        }

        @Override
        public void zzd(Throwable error) {
            Log.w(tag, error);
        }

        @Override
        public void report(String where, Throwable error) {
            Log.w(tag, where, error);
        }
    }
}
