package com.zalvabex.ilock.os.admob.admob;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.gson.Gson;
import com.zalvabex.ilock.os.admob.item.ItemAds;

import unnamed.AdPolicy;
import unnamed.ConsentHelper;
import unnamed.ItemAdsTypeToken;

/**
 * Place for a banner ad in a screen's layout. load shows an adaptive banner when consent, the
 * banner config named in the remote ad config (item_ads_1) and the user's plan allow it; otherwise,
 * or when the banner fails to load, the place is hidden. The screen pauses, resumes and destroys
 * adView with its own lifecycle.
 */
public final class BannerManager extends FrameLayout {
    public AdView adView;

    public BannerManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void load(Activity activity, String adUnitId, String configName) {
        // Any one of these hides the place: an ad-free plan, the named banner config not enabled,
        // or no consent to request ads.
        if (AdPolicy.isAdFree(activity) || !bannerConfig(activity).findBannerConfig(configName).rollEnabled()
                || !new ConsentHelper(activity, (byte) 0).canRequestAds()) {
            setVisibility(View.GONE);
            return;
        }
        AdView view = new AdView(activity);
        // Width in dp is pixels divided by density, truncated. For example, 1080 px at density
        // 2.625 gives 411.
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels / activity.getResources().getDisplayMetrics().density);
        view.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, width));
        view.setAdUnitId(adUnitId);
        view.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                setVisibility(View.GONE);
            }
        });
        // Drops any banner from an earlier load, so calling load again leaves only one.
        removeAllViews();
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        adView = view;
        setVisibility(View.VISIBLE);
        // The request is made only once the view is in place and shown; if it fails, the listener
        // hides the place again.
        view.loadAd(new AdRequest.Builder().build());
    }

    private static ItemAds bannerConfig(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("app_setting", 0);
        ItemAds itemAds = null;
        // A config that fails to parse or parses to null falls back to a default ItemAds, so load
        // always gets an object.
        try {
            itemAds = new Gson().fromJson(preferences.getString("item_ads_1", ""), new ItemAdsTypeToken().getType());
        } catch (Exception e) {
        }
        return itemAds == null ? new ItemAds() : itemAds;
    }
}
