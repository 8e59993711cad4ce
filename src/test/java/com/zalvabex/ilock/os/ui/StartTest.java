package com.zalvabex.ilock.os.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.google.gson.Gson;
import com.zalvabex.ilock.os.MainActivity;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.admob.item.ItemAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.config.ConfigServer;
import unnamed.AdPolicy;
import unnamed.CountryHolder;
import unnamed.CountryItem;
import unnamed.ItemAdsTypeToken;
import unnamed.ReportingTask;

/** The launcher with the remote config (reached or not) and the language screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is MODE_PRIVATE, the same file the app uses.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("app_setting", 0);

    @After
    public void tearDown() {
        System.clearProperty(ReportingTask.URL_PROPERTY);
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
        BillingClient.clearTestPurchases();
    }

    /** Runs the launcher from the manifest's launch intent and returns the screen it starts. */
    private Intent launch() throws InterruptedException {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails if the manifest's launcher is no longer the splash.
        assertEquals(ActivitySplash.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(ActivitySplash.class, launch).setup();
        // Polls about 4 seconds (200 × 20 ms) for the splash to start another screen.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the splash opened no screen");
    }

    @Test
    public void splashStoresTheRemoteConfigAndOpensTheMainScreen() throws Exception {
        ConfigServer server = ConfigServer.start();
        System.setProperty(ReportingTask.URL_PROPERTY, server.url());
        try {
            Intent next = launch();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            server.stop();
        }
        ItemAds ads = new Gson().fromJson(prefs.getString("item_ads_1", ""), new ItemAdsTypeToken().getType());
        assertEquals(30, ads.getIntervalInterstitialAd());
        assertNotNull(ads.getSplashConfig());
        assertTrue(prefs.getLong("time_fist", 0) > 0);
        String otherApps = prefs.getString("other_apps", "");
        assertTrue(otherApps, otherApps.contains("com.example.promo.nighttorch"));
        // Promo images are served under the config server's /img/ path.
        assertTrue(otherApps, otherApps.contains(server.url() + "/img/"));
    }

    /** An unreachable config server: no ad config is stored, other_apps is overwritten with "", the app still starts. */
    @Test
    public void failedConfigFetchStillOpensTheMainScreen() throws Exception {
        prefs.edit().putString("other_apps", "[stale]").commit();
        // Port 1 on loopback, so the config fetch fails.
        System.setProperty(ReportingTask.URL_PROPERTY, "http://127.0.0.1:1");
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(prefs.contains("item_ads_1"));
        assertFalse(prefs.contains("time_fist"));
        assertEquals("", prefs.getString("other_apps", null));
    }

    /** Each start reads the store's purchases back: paid while it holds them, unpaid once they are gone. */
    @Test
    public void startChecksThePurchasesHeldInTheStore() throws Exception {
        System.setProperty(ReportingTask.URL_PROPERTY, "http://127.0.0.1:1");
        // A subscription and an in-app product each set their own flag.
        BillingClient.addTestPurchase(BillingClient.ProductType.SUBS, "com.zalvabex.ilock_year", "$9.99");
        BillingClient.addTestPurchase(BillingClient.ProductType.INAPP, "com.zalvabex.ilock_pro", "$19.99");
        launch();
        assertTrue(prefs.getBoolean("app_premium", false));
        assertTrue(prefs.getBoolean("isPremiumInApp", false));

        BillingClient.clearTestPurchases();
        launch();
        // A default of true means a missing key fails too: the flags must be written as false.
        assertFalse(prefs.getBoolean("app_premium", true));
        assertFalse(prefs.getBoolean("isPremiumInApp", true));
        assertFalse(AdPolicy.isPremium(app));
    }

    @Test
    public void languagePickedIsAppliedAsTheAppLocaleAndTheScreenCloses() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class,
                new Intent(app, LanguageActivity.class)).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.rv_language);
        // The language list has 13 entries.
        assertEquals(13, list.getAdapter().getItemCount());
        // Measure and layout create the view holders; 4000 px leaves room for position 2 to be
        // bound.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        String code = ((CountryItem) activity.adapter.items.get(2)).code;
        ((CountryHolder) list.findViewHolderForAdapterPosition(2)).container.performClick();
        activity.findViewById(R.id.im_done).performClick();
        // The picked row's code becomes the app locale's language tags.
        assertEquals(code, AppCompatDelegate.getApplicationLocales().toLanguageTags());
        assertTrue(activity.isFinishing());
    }
}
