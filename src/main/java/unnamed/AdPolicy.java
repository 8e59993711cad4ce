package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The premium checks behind the ads and the locked items. PurchaseUpdateHandler writes both flags
 * to "app_setting": app_premium for any live purchase, isPremiumInApp for the lifetime product.
 */
public final class AdPolicy {
    private AdPolicy() {
    }

    /** True when the user owns a subscription or the lifetime product. */
    public static boolean isPremium(Context context) {
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences preferences = context.getSharedPreferences("app_setting", 0);
        // Either flag alone makes the user premium; both default to false.
        return preferences.getBoolean("app_premium", false) || preferences.getBoolean("isPremiumInApp", false);
    }

    /** Premium users get no interstitial or native ads. */
    public static boolean isAdFree(Context context) {
        // All three checks return isPremium, so splitting a rule means changing its method alone.
        return isPremium(context);
    }

    /** Premium users are never asked to watch a rewarded ad. */
    public static boolean shouldSkipAds(Context context) {
        return isPremium(context);
    }

    /** The premium-only items (control-center pages from index 6 on) are open to premium users. */
    public static boolean isUnlocked(Context context) {
        return isPremium(context);
    }
}
