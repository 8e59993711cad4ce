package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.zalvabex.ilock.os.R;

/**
 * Loads a rewarded ad for one activity, refreshing consent before the request and passing load
 * results to RewardedLoadCallback.
 */
public final class RewardedAdLoader {

    public final Activity activity;

    public final ConsentHelper consentHelper;

    public final AdCallback callback;

    public OnDelClickListener listener;

    public RewardedAd ad;

    public boolean loadStarted = false;

    public boolean rewardGranted = false;

    public final LoadingDialog dialog;

    public RewardedAdLoader(Activity activity, AdCallback callback) {
        this.activity = activity;
        this.callback = callback;
        consentHelper = new ConsentHelper(activity, new ActivityRef(this, (byte) 14));
        dialog = new LoadingDialog(activity, R.style.Dialog_FullScreen_Light);
        dialog.setCancelable(false);
    }

    public final void loadAd() {
        // Only one load at a time, and none when ads are to be skipped for this activity.
        if (!loadStarted && !AdPolicy.shouldSkipAds(activity)) {
            // Set before the request is sent, so a second call during a load is ignored; a failed
            // load or the close of the shown ad clears it.
            loadStarted = true;
            // Consent state is refreshed before the ad request is built.
            consentHelper.update(false);
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(activity, "ca-app-pub-0000000000000000/0000000000", adRequest, new RewardedLoadCallback(this));
        }
    }

    /**
     * Shows the rewarded ad; result hears TRUE once the ad closes with the reward earned, FALSE
     * when there is no ad or it closes without the reward. While the ad is still loading the
     * loading dialog waits for it.
     */
    public final void show(OnDelClickListener result) {
        listener = result;
        if (ad != null) {
            present();
        } else if (loadStarted) {
            dialog.show();
        } else {
            finish(false);
        }
    }

    public final void present() {
        RewardedAd rewardedAd = ad;
        rewardGranted = false;
        rewardedAd.setFullScreenContentCallback(new AdContentCallback(this, (byte) 1));
        rewardedAd.show(activity, new CameraCallback(this, (byte) 14));
    }

    /** Hands the outcome to the waiting listener once, then tells the callback the ad step is over. */
    public final void finish(boolean rewarded) {
        OnDelClickListener result = listener;
        listener = null;
        if (result != null) {
            result.invoke(rewarded);
        }
        if (callback != null) {
            callback.onFinished();
        }
    }
}
