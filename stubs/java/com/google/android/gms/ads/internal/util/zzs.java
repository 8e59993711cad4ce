// Stand-in for com.google.android.gms.ads.internal.util.zzs (Google Mobile Ads SDK internals): the SDK's handler on the
// main looper.
package com.google.android.gms.ads.internal.util;

import android.os.Handler;
import android.os.Looper;

public final class zzs {
    public static final Handler zza = new Handler(Looper.getMainLooper());
}
