package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load result of InterstitialAdManager's request: a loaded ad waits in the manager for showAd; a
 * failure frees the manager for the next request and lets the screen go on.
 */
public final class AdLoadListener extends InterstitialAdLoadCallback {
    public final InterstitialAdManager manager;

    public AdLoadListener(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        manager.interstitialAd = ad;
        // Clearing this lets the next request start.
        manager.adRequested = false;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        manager.interstitialAd = null;
        manager.adRequested = false;
        // This is null when no screen is waiting on the ad, and then nothing is told.
        AdCallback callback = manager.fallbackCallback;
        if (callback != null) {
            callback.onFinished();
        }
    }
}
