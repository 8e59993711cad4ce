/*
 * Loads and shows an interstitial ad for one activity, gated by consent, the config's rollEnabled
 * check, ad-free status and a minimum interval between shows. The constructor picks the
 * interstitial config for configId from the "item_ads_1" JSON in preferences. loadAd starts
 * InterstitialAd.load with an AdLoadListener, or calls the fallback callback when a gate fails.
 * showAd either runs its completion at once or, with an ad held, shows a loading dialog and posts
 * a TaskRunner one second later; notifyClosed runs closeCallback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.admob.item.ItemAds;
import com.zalvabex.ilock.os.admob.item.ItemConfig;

public final class InterstitialAdManager {
    public final Activity activity;
    public final String adUnitId;
    public final AdCallback fallbackCallback;
    /**
     * Set when a load starts; while it is set, loadAd falls back instead of requesting again.
     */
    public boolean adRequested;
    public final LoadingDialog loadingDialog;
    public InterstitialAd interstitialAd;
    public final ConsentHelper adHelper;
    public final ItemConfig adConfig;
    public final Handler handler;
    /**
     * Run by notifyClosed when set; while it is null, closing does nothing.
     */
    public Factory closeCallback;

    public InterstitialAdManager(Activity activity, String adUnitId, String configId, AdCallback fallbackCallback) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.fallbackCallback = fallbackCallback;

        // A shared ConsentHelper is created with the first activity and reused afterwards.
        ConsentHelper instance = ConsentHelper.instance;
        if (instance == null) {
            instance = new ConsentHelper(activity, (byte) 10);
            ConsentHelper.instance = instance;
        }
        this.adHelper = instance;

        LoadingDialog loadingDialog = new LoadingDialog(activity, R.style.Dialog_FullScreen_Light);
        loadingDialog.setCancelable(false);
        this.loadingDialog = loadingDialog;

        // Bound to the main looper, so the delayed TaskRunner runs on the UI thread.
        this.handler = new Handler(activity.getMainLooper());

        SharedPreferences prefs = activity.getSharedPreferences("app_setting", 0);
        ItemAds itemAds;
        if (prefs.contains("item_ads_1")) {
            String json = prefs.getString("item_ads_1", "");
            // A null fromJson result, for example for an empty string, falls back to the default
            // ItemAds.
            itemAds = (ItemAds) new com.google.gson.Gson().fromJson(json, new ItemAdsTypeToken().getType());
            if (itemAds == null) {
                itemAds = new ItemAds(0, false, null, null, null, null, 63, null);
            }
        } else {
            itemAds = new ItemAds(0, false, null, null, null, null, 63, null);
        }
        this.adConfig = itemAds.findInterstitialConfig(configId);
    }

    public final void loadAd() {
        // Any failing gate, a request already started or an ad already loaded skips loading.
        // fallbackCallback is called instead, if one was given.
        if (!this.adHelper.canRequestAds() || !this.adConfig.rollEnabled() || this.adRequested
                || this.interstitialAd != null || AdPolicy.isAdFree(this.activity)) {
            AdCallback callback = this.fallbackCallback;
            if (callback != null) {
                callback.onFinished();
                return;
            }
            return;
        }
        this.adRequested = true;
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        AdLoadListener loadCallback = new AdLoadListener(this);
        InterstitialAd.load(this.activity, this.adUnitId, adRequest, loadCallback);
    }

    public final void showAd(Factory onShowComplete) {
        Context context = this.activity;
        SharedPreferences prefs = context.getSharedPreferences("app_setting", 0);
        // abs makes a future timestamp count as elapsed time too. A missing time_show_inter reads
        // as 0, so with any realistic interval the first show passes.
        long elapsed = Math.abs(System.currentTimeMillis() - prefs.getLong("time_show_inter", 0L));

        ItemAds itemAds;
        if (prefs.contains("item_ads_1")) {
            String json = prefs.getString("item_ads_1", "");
            itemAds = (ItemAds) new com.google.gson.Gson().fromJson(json, new ItemAdsTypeToken().getType());
            if (itemAds == null) {
                itemAds = new ItemAds(0, false, null, null, null, null, 63, null);
            }
        } else {
            itemAds = new ItemAds(0, false, null, null, null, null, 63, null);
        }

        // The interval is in seconds. For example, 30 requires 30000 ms since time_show_inter,
        // otherwise the completion runs immediately.
        if (elapsed < itemAds.getIntervalInterstitialAd() * 1000 || AdPolicy.isAdFree(context)) {
            onShowComplete.invoke();
            return;
        }

        // With an ad held, the completion goes to the TaskRunner posted 1000 ms later; without
        // one, it runs right away.
        if (this.interstitialAd != null) {
            this.loadingDialog.show();
            TaskRunner task = new TaskRunner(this, onShowComplete, (byte) 11);
            this.handler.postDelayed(task, 1000L);
        } else {
            onShowComplete.invoke();
        }
    }

    public final void notifyClosed(boolean z) {
        Factory callback = this.closeCallback;
        // The boolean argument is ignored; only closeCallback, if set, runs.
        if (callback != null) {
            callback.invoke();
        }
    }
}
