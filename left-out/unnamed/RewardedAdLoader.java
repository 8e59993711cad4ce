package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Loads a rewarded ad for one activity, refreshing consent before the request and passing load
 * results to RewardedLoadCallback.
 */
public final class RewardedAdLoader {

    public final Activity activity;

    public final ConsentHelper consentHelper;

    public final AdCallback callback;

    public AdEventListener adListener;

    public RewardedAd rewardedAd;

    public boolean loadStarted = false;

    public boolean rewardEarned = false;

    public RewardedAdLoader(Activity activity, AdCallback callback) {
        this.activity = activity;
        this.callback = callback;
        consentHelper = new ConsentHelper(activity, new ActivityRef(this, (byte) 14));
    }

    public final void loadAd() {
        // Only one load at a time, and none when ads are to be skipped for this activity.
        if (!loadStarted && !AdPolicy.shouldSkipAds(activity)) {
            // Set before the request is sent, so a second call during a load is ignored; nothing
            // shown clears it.
            loadStarted = true;
            // Consent state is refreshed before the ad request is built.
            consentHelper.update(false);
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(activity, "ca-app-pub-0000000000000000/0000000000", adRequest, new RewardedLoadCallback(this));
        }
    }
}
