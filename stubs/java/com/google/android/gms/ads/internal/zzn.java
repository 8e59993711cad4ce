// Stand-in for com.google.android.gms.ads.internal.zzn (Google Mobile Ads SDK internals; the SDK is not served here):
// the ad-overlay lifecycle listener told when the ad's timers must pause (zzdl) and resume (zzdm).
package com.google.android.gms.ads.internal;

public interface zzn {
    void zzdl();

    void zzdm();
}
