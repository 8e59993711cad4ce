// Stand-in for com.google.android.gms.ads.internal.util.zze (Google Mobile Ads SDK internals): the SDK's verbose
// logger. zza is the log level read before logging; zza(String) logs at that level under the "Ads" tag.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public final class zze {
    public static int zza = Log.VERBOSE;

    public static void zza(String message) {
        if (Log.isLoggable("Ads", zza)) {
            Log.v("Ads", message);
        }
    }
}
