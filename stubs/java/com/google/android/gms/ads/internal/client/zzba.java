// Stand-in for com.google.android.gms.ads.internal.client.zzba (Google Mobile Ads SDK internals; the SDK is not served
// here): the holder of the SDK's flag reader. Nothing overrides a flag in this build, so a flag reads as its default,
// which the flag itself supplies.
package com.google.android.gms.ads.internal.client;

import java.util.function.Supplier;

public final class zzba {
    private static final zzba INSTANCE = new zzba();

    public static zzba zzc() {
        return INSTANCE;
    }

    /** The current value of the flag: its default. */
    public Object a(Supplier<?> flag) {
        return flag.get();
    }
}
