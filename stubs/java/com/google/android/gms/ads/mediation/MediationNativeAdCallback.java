// Stand-in for com.google.android.gms.ads.mediation.MediationNativeAdCallback (Google Mobile Ads SDK): what a mediation
// adapter reports about a native ad; here the end of its video.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback {
    void onVideoComplete();
}
