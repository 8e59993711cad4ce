package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Load result of RewardedAdLoader's request. When the user already asked for the ad (its loading
 * dialog is up), a loaded ad is shown at once and a failure answers FALSE.
 */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final RewardedAdLoader loader;

    public RewardedLoadCallback(RewardedAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        RewardedAdLoader loader = this.loader;
        // The ad is kept even when no dialog shows, so a later request can present it without
        // loading again.
        loader.ad = ad;
        if (loader.dialog.isShowing()) {
            // The dialog being up means the user is waiting, so it is dismissed before the ad is
            // presented.
            loader.dialog.dismiss();
            loader.present();
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        RewardedAdLoader loader = this.loader;
        loader.ad = null;
        // Clearing loadStarted lets the next request start a new load, and the failed ad is
        // dropped.
        loader.loadStarted = false;
        if (loader.dialog.isShowing()) {
            loader.dialog.dismiss();
            loader.finish(false);
        }
    }
}
