// Stand-in for com.google.android.gms.ads.mediation.InitializationCompleteCallback (Google Mobile Ads SDK): how a
// mediation adapter reports the end of its start-up.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String message);
}
