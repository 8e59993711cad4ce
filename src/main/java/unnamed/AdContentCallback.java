package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.zalvabex.ilock.os.ui.ActivitySplash;

/**
 * Events of a shown full-screen ad. Kind 0: an InterstitialAdManager's interstitial, whose close
 * lets the waiting screen go on. Kind 1: a RewardedAdLoader's rewarded ad, which answers whether
 * the reward was earned. Kind 2: the splash screen's app-open ad, after which the main screen
 * opens.
 */
public final class AdContentCallback extends FullScreenContentCallback {
    public final Object owner;
    public final byte kind;

    public AdContentCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Dismissed means the ad was shown; a failure to show passes false.
        closed(true);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        closed(false);
    }

    private void closed(boolean shown) {
        switch (kind) {
            case 0: {
                InterstitialAdManager manager = (InterstitialAdManager) owner;
                // A full-screen ad shows only once, so it is dropped and the next show needs a new
                // load.
                manager.interstitialAd = null;
                // The last show time spaces the next interstitial by the config's interval.
                if (shown) {
                    // Mode 0 is MODE_PRIVATE. The time is stored only when the ad was really
                    // shown.
                    manager.activity.getSharedPreferences("app_setting", 0).edit().putLong("time_show_inter", System.currentTimeMillis()).apply();
                }
                manager.notifyClosed(shown);
                return;
            }
            case 1: {
                RewardedAdLoader loader = (RewardedAdLoader) owner;
                loader.ad = null;
                // Both are cleared so the next loadAd starts a fresh load.
                loader.loadStarted = false;
                // The reward counts only if the ad was shown and the earned callback set
                // rewardGranted.
                loader.finish(shown && loader.rewardGranted);
                return;
            }
            // Kind 2, and any other kind, is taken as the splash screen.
            default:
                ((ActivitySplash) owner).openMain();
                return;
        }
    }
}
