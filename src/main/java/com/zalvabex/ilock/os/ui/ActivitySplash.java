package com.zalvabex.ilock.os.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.gson.Gson;
import com.zalvabex.ilock.os.BaseActivity;
import com.zalvabex.ilock.os.MainActivity;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.admob.item.ItemAds;
import com.zalvabex.ilock.os.admob.item.ItemConfig;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import unnamed.AdContentCallback;
import unnamed.AdPolicy;
import unnamed.BillingManager;
import unnamed.ConsentHelper;
import unnamed.ItemAdsTypeToken;
import unnamed.ReportingTask;
import unnamed.SuspendTaskLambda;
import viewsetup.ScreenOptions;

/**
 * The launcher. It checks the purchases held in the store, settles the ad consent, fetches the
 * remote ad config and the cross-promo list (SuspendTaskLambda kind 7), shows the app-open ad when
 * the config's splash slot allows it, and then opens the main screen.
 */
public final class ActivitySplash extends BaseActivity {
    public ConsentHelper consentHelper;
    public boolean mainOpened;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(new ScreenOptions());
        setContentView(R.layout.activity_splash);
        // The store's purchases, read back once connected, set app_premium and isPremiumInApp.
        BillingManager billingManager = new BillingManager(this, true, null);
        billingManager.connector.connect(billingManager.stateListener);
        consentHelper = new ConsentHelper(this, this::loadConfig);
        consentHelper.update(true);
    }

    /** Fetches and stores the remote config off the main thread, then goes on to the ad. */
    public final void loadConfig() {
        Job job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SuspendTaskLambda(new ReportingTask(this), null, (byte) 7));
        job.invokeOnCompletion(cause -> {
            // A cancelled fetch means the screen is gone.
            if (cause == null) {
                runOnUiThread(this::showAd);
            }
            return Unit.INSTANCE;
        });
    }

    /** The app-open ad, when consent, the user's plan and the splash slot (item_ads_1) allow one. */
    public final void showAd() {
        SharedPreferences preferences = getSharedPreferences("app_setting", 0);
        ItemAds itemAds = null;
        try {
            itemAds = new Gson().fromJson(preferences.getString("item_ads_1", ""), new ItemAdsTypeToken().getType());
        } catch (Exception e) {
        }
        ItemConfig splash = itemAds == null ? null : itemAds.getSplashConfig();
        if (splash == null || AdPolicy.isAdFree(this) || !consentHelper.canRequestAds() || !splash.rollEnabled()) {
            openMain();
            return;
        }
        AppOpenAd.load(this, "", new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                ad.setFullScreenContentCallback(new AdContentCallback(ActivitySplash.this, (byte) 2));
                ad.show(ActivitySplash.this);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                openMain();
            }
        });
    }

    /** Opens the main screen once and closes the splash. */
    public final void openMain() {
        if (mainOpened || isFinishing()) {
            return;
        }
        mainOpened = true;
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
