// Stand-in for com.google.android.gms.ads.mediation.rtb.SignalCallbacks (Google Mobile Ads SDK): how a bidding adapter
// hands back its signals or the error that stopped it.
package com.google.android.gms.ads.mediation.rtb;

import com.google.android.gms.ads.AdError;

public interface SignalCallbacks {
    void onSuccess(String signals);

    void onFailure(AdError error);
}
