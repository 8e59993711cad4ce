// Stand-in for com.google.android.gms.ads.internal.zzt (Google Mobile Ads SDK internals): the SDK's holder of shared
// services. zzk is its clock; zzh its reporter of caught exceptions, which logs them.
package com.google.android.gms.ads.internal;

import android.util.Log;

import com.google.android.gms.common.util.DefaultClock;

public final class zzt {
    private static final Reporter REPORTER = new Reporter();

    public static Object zzk() {
        return DefaultClock.getInstance();
    }

    public static Reporter zzh() {
        return REPORTER;
    }

    public static final class Reporter {
        public void d(String where, Throwable error) {
            Log.w("Ads", where, error);
        }
    }
}
