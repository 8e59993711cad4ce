// Stand-in for com.google.android.gms.ads.internal.util.client.zzo (Google Mobile Ads SDK internals): the SDK's client
// logger, under the "Ads" tag: zzf error, zzg error with cause, zzh info, zzj warning with cause.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class zzo {

    public static void zzf(String message) {
        Log.e("Ads", message);
    }

    public static void zzg(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void zzh(String message) {
        Log.i("Ads", message);
    }

    public static void zzj(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
