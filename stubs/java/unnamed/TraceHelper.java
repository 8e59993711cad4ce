package unnamed;

import android.os.Trace;

/** androidx.core: trace sections (TraceCompat). */
public final class TraceHelper {

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }
}
