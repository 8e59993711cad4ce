// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads SDK): the stand-in's native ads are
// blank, so a NativeAd carries no assets.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    protected NativeAd() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
