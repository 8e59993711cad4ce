package com.zalvabex.ilock.os.admob.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.sdk.myads.LayoutPrice;
import com.zalvabex.ilock.os.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AdPolicy;

/** The premium screen against the billing stand-in: unpaid by default, paid only by a test's own purchase. */
@RunWith(RobolectricTestRunner.class)
public class PremiumLibActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("app_setting", 0);

    /**
     * Purchases are held on BillingClient itself, so without this one test's purchase would carry
     * into the next.
     */
    @After
    public void clear() {
        BillingClient.clearTestPurchases();
    }

    private PremiumLibActivity open() {
        PremiumLibActivity activity = Robolectric.buildActivity(PremiumLibActivity.class,
                new Intent(app, PremiumLibActivity.class)).setup().get();
        // Drains the main looper so work posted during setup has run.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void unpaidStoreBuysNothing() {
        PremiumLibActivity activity = open();
        // The yearly card starts selected; with no test purchase its product details stay null.
        assertSame(activity.binding.vYearly, activity.selectedPrice);
        assertNull(activity.selectedPrice.getProductDetails());
        activity.findViewById(R.id.tv_go_premium).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The error toast is the only sign that the purchase was refused.
        assertEquals(app.getString(R.string.error), ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getBoolean("app_premium", false));
        assertFalse(AdPolicy.isPremium(app));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void testPurchaseReachesThePaidPath() throws InterruptedException {
        // Product type, product id and price of the purchase the billing client will offer.
        BillingClient.addTestPurchase(BillingClient.ProductType.SUBS, "com.zalvabex.ilock_year", "$9.99");
        PremiumLibActivity activity = open();
        // Details load off the main thread: this polls up to 100 times, 20 ms apart, about 2
        // seconds.
        for (int i = 0; i < 100 && activity.selectedPrice.getProductDetails() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(activity.selectedPrice.getProductDetails());
        activity.findViewById(R.id.tv_go_premium).performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(activity.isFinishing());
        // RESULT_OK tells the caller that the purchase went through.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(prefs.getBoolean("app_premium", false));
        assertTrue(AdPolicy.isPremium(app));
        assertTrue(AdPolicy.isAdFree(app));
    }

    /** Offline, the cards show the prices cached from an earlier visit. */
    @Test
    public void offlineShowsCachedPrices() {
        // The cached price is stored under the product id itself.
        prefs.edit().putString("com.zalvabex.ilock_year", "$1.23").commit();
        // A null active network is how the activity sees that it is offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        PremiumLibActivity activity = open();
        assertEquals("$1.23", ((TextView) ((LayoutPrice) activity.binding.vYearly).binding.third).getText().toString());
        // The buy button stays enabled even offline.
        assertTrue(activity.findViewById(R.id.tv_go_premium).isEnabled());
    }
}
