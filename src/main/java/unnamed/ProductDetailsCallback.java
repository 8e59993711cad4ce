package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer to one product-details query of UiActionTask kind 8 (kind 0 the subscriptions, 1 the
 * lifetime product). The products found join those of the other query; each one's price is kept
 * in "app_setting" under its product id (the prices the premium screen shows when offline), and
 * the callback (DispatchFunction kind 24) gets every product received so far.
 */
public final class ProductDetailsCallback implements ProductDetailsResponseListener {
    private static final String TAG = "BillingManager";

    public final BillingManager manager;
    public final DispatchFunction callback;
    public final byte kind;

    public ProductDetailsCallback(BillingManager manager, DispatchFunction callback, byte kind) {
        this.manager = manager;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult result, List<ProductDetails> list) {
        // A failed query is only logged. The update below still runs, so the callback still fires
        // with whatever products are known.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.w(TAG, (kind == 0 ? "subs" : "inapp") + " details: " + result.getDebugMessage());
        }
        // The answers of both queries are merged on the manager's handler thread, one after the
        // other, not on the thread that delivered them.
        manager.handler.post(() -> {
            SharedPreferences.Editor editor = manager.activity.getSharedPreferences("app_setting", 0).edit();
            for (ProductDetails details : list) {
                // A later answer for the same product id replaces the earlier entry.
                manager.products.put(details.getProductId(), details);
                String price = formattedPrice(details);
                // A product with no price leaves any price saved earlier under its id in place.
                if (price != null) {
                    editor.putString(details.getProductId(), price);
                }
            }
            editor.apply();
            // A copy, so the list the callback holds does not change when the other query's
            // products arrive later.
            callback.invoke(new ArrayList(manager.products.values()));
        });
    }

    /** The first pricing phase of the first subscription offer, else the one-time price, as the cards show it. */
    private static String formattedPrice(ProductDetails details) {
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        if (offers != null && !offers.isEmpty()) {
            List<ProductDetails.PricingPhase> phases = offers.get(0).getPricingPhases().getPricingPhaseList();
            return phases.isEmpty() ? null : phases.get(0).getFormattedPrice();
        }
        ProductDetails.OneTimePurchaseOfferDetails oneTime = details.getOneTimePurchaseOfferDetails();
        return oneTime == null ? null : oneTime.getFormattedPrice();
    }
}
