// Stand-in for com.google.android.gms.ads.rewarded.OnAdMetadataChangedListener (Google Mobile Ads SDK): told when a
// rewarded ad's metadata changes.
package com.google.android.gms.ads.rewarded;

public interface OnAdMetadataChangedListener {
    void onAdMetadataChanged();
}
