// Stand-in for com.android.billingclient.api.BillingClient (Google Play Billing Library, not served by any registry
// here). A store where the user has paid for nothing: the client connects; product queries find no products;
// purchase queries find no purchases; a purchase flow ends with USER_CANCELED. Every answer comes on the main looper.
// Only a test's own call to addTestPurchase can change that (see there); nothing in the app calls it.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    /** Test purchases by product id, in the order they were added. */
    private static final Map<String, Purchase> testPurchases = new LinkedHashMap<>();
    /** The product behind each test purchase. */
    private static final Map<String, ProductDetails> testProducts = new LinkedHashMap<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    BillingClient(Builder builder) {
        purchasesUpdatedListener = builder.listener;
    }

    /**
     * The context is ignored here; the library uses it to connect to the billing service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Test-only: makes the store hold a purchase of productId (productType ProductType.SUBS or INAPP, its price shown
     * as formattedPrice). From then on product queries that ask for productId return its details, purchase queries of
     * its type return the purchase (purchased, not yet acknowledged), and a purchase flow for it ends OK with the
     * purchase. Called only by tests, to reach the app's paid path.
     */
    public static synchronized void addTestPurchase(String productType, String productId, String formattedPrice) {
        int n = testPurchases.size() + 1;
        try {
            JSONObject json = new JSONObject()
                    .put("orderId", "GPA.TEST-" + n)
                    .put("productId", productId)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", "test-purchase-token-" + n)
                    .put("quantity", 1)
                    .put("acknowledged", false);
            testPurchases.put(productId, new Purchase(json.toString(), ""));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        String offerToken = "test-offer-token-" + productId;
        testProducts.put(productId, ProductType.SUBS.equals(productType)
                ? new ProductDetails(productId, productType, null, Collections.singletonList(
                        new ProductDetails.SubscriptionOfferDetails(offerToken, new ProductDetails.PricingPhases(
                                Collections.singletonList(new ProductDetails.PricingPhase(formattedPrice))))))
                : new ProductDetails(productId, productType,
                        new ProductDetails.OneTimePurchaseOfferDetails(formattedPrice, offerToken), null));
    }

    /** Test-only: forgets every test purchase, so the store is unpaid again. */
    public static synchronized void clearTestPurchases() {
        testPurchases.clear();
        testProducts.clear();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Ready at once and always OK here; the library connects first, may fail, and may later call
     * onBillingServiceDisconnected, which this stub never does.
     */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onProductDetailsResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (QueryProductDetailsParams.Product product : params.productList) {
                ProductDetails details = testProducts.get(product.productId);
                if (details != null && details.getProductType().equals(product.productType)) {
                    found.add(details);
                }
            }
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<Purchase> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Map.Entry<String, Purchase> entry : testPurchases.entrySet()) {
                if (testProducts.get(entry.getKey()).getProductType().equals(params.productType)) {
                    found.add(entry.getValue());
                }
            }
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), found));
    }

    /**
     * The flow "opens" (OK is returned) and the result goes to the PurchasesUpdatedListener: USER_CANCELED, or OK
     * with the test purchase when the product has one.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        // The activity and the offer token are ignored and no purchase screen appears, unlike the
        // library, which shows its purchase UI over the activity.
        String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
        Purchase purchase;
        synchronized (BillingClient.class) {
            purchase = testPurchases.get(productId);
        }
        PurchasesUpdatedListener listener = purchasesUpdatedListener;
        mainHandler.post(() -> {
            if (purchase != null) {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), Collections.singletonList(purchase));
            } else {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled"), null);
            }
        });
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(disconnected()));
            return;
        }
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        synchronized (BillingClient.class) {
            for (Map.Entry<String, Purchase> entry : testPurchases.entrySet()) {
                Purchase purchase = entry.getValue();
                if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                    try {
                        JSONObject json = new JSONObject(purchase.getOriginalJson()).put("acknowledged", true);
                        entry.setValue(new Purchase(json.toString(), purchase.getSignature()));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    code = BillingResponseCode.OK;
                    break;
                }
            }
        }
        BillingResult result = new BillingResult(code, "");
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    private static BillingResult disconnected() {
        return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected");
    }

    public static final class Builder {
        PurchasesUpdatedListener listener;

        Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The params are ignored.
         */
        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(this);
        }
    }

    /**
     * Only four of the library's response codes are defined here; their values match the
     * library's.
     */
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }
}
