/*
 * Routes clicks on the premium screen by a fixed action code: codes 0 to 2 select the clicked
 * price view, 3 sends a back press, 4 opens a fixed web page in a browser, and any other code
 * starts a purchase. The purchase path reads the activity's selected price and billing manager,
 * builds one product-details entry, checks the list and hands it to the BillingClient. The
 * activity must have set selectedPrice and billingManager before a purchase click, or an
 * uninitialized-property exception is thrown.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.admob.premium.PremiumLibActivity;
import com.sdk.myads.LayoutPrice;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PremiumPurchaseClickListener implements View.OnClickListener {

    /**
     * Picks the branch taken in onClick; because it is set per instance, one class serves several
     * buttons.
     */
    public final byte action;
    public final PremiumLibActivity activity;

    public PremiumPurchaseClickListener(
        final PremiumLibActivity vActivity,
        final byte vAction
    ) {

        action = vAction;
        activity = vActivity;

    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0:
                int state = PremiumLibActivity.DEFAULT_STATE;
                PremiumLibActivity owner = activity;
                // view.getClass() throws NullPointerException on a null view before selectPrice
                // runs.
                view.getClass();
                owner.selectPrice(view);
                return;
            case 1:
                state = PremiumLibActivity.DEFAULT_STATE;
                owner = activity;
                view.getClass();
                owner.selectPrice(view);
                return;
            case 2:
                state = PremiumLibActivity.DEFAULT_STATE;
                owner = activity;
                view.getClass();
                owner.selectPrice(view);
                return;
            case 3:
                state = PremiumLibActivity.DEFAULT_STATE;
                owner = activity;
                // Goes through the back dispatcher so any registered back callbacks receive the
                // press.
                owner.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 4:
                state = PremiumLibActivity.DEFAULT_STATE;
                owner = activity;
                String url = "https://policy.example/privacy";
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // Upper-case scheme text is lower-cased first; matching is case-sensitive
                    // because the last argument is false.
                    String normalized = StringsKt.replace(url, "HTTPS", "https", false);
                    Uri uri = Uri.parse(normalized);
                    uri.getClass();
                    intent.setData(uri);
                    intent.setFlags(268435456);
                    owner.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(owner, R.string.no_browser, 0).show();
                }
                return;
            default:
                state = PremiumLibActivity.DEFAULT_STATE;
                PremiumLibActivity caller = activity;
                LayoutPrice vPick = caller.selectedPrice;
                String offerToken = null;
                // A purchase click before any price is chosen throws here rather than doing
                // nothing.
                if (vPick == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vPick");
                    throw null;
                }
                ProductDetails productDetails = vPick.getProductDetails();
                // Price data may not be loaded yet; that case only shows an error toast and
                // returns.
                if (productDetails == null) {
                    Toast.makeText(caller, R.string.error, 0).show();
                    return;
                }
                BillingManager manager = caller.billingManager;
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingManager");
                    throw null;
                }
                // selectedPrice is read and checked again, and this second read supplies the
                // details used from here on.
                LayoutPrice picked = caller.selectedPrice;
                if (picked == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vPick");
                    throw null;
                }
                ProductDetails details = picked.getProductDetails();
                details.getClass();
                // The callback holding the activity is stored on the manager before launch; it
                // also supplies the activity for the failure toast below.
                ActivityRef callback = new ActivityRef(caller, (byte) 10);
                manager.activityRef = callback;
                // the first offer, if any, supplies the offer token
                List offers = details.getSubscriptionOfferDetails();
                if (offers != null) {
                    ProductDetails.SubscriptionOfferDetails firstOffer = (ProductDetails.SubscriptionOfferDetails) CollectionUtil.firstOrNull(offers);
                    if (firstOffer != null) {
                        offerToken = firstOffer.getOfferToken();
                    }
                }
                List paramsList;
                // When both tokens exist, the subscription token wins because its setOfferToken
                // call comes after the one-time one. For example, a one-time token and a
                // first-offer token end with the first-offer token.
                if (offerToken != null) {
                    BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder();
                    builder.setProductDetails(details);
                    if (details.getOneTimePurchaseOfferDetails() != null) {
                        details.getOneTimePurchaseOfferDetails().getClass();
                        String oneTimeToken = details.getOneTimePurchaseOfferDetails().getOfferToken();
                        if (oneTimeToken != null) {
                            builder.setOfferToken(oneTimeToken);
                        }
                    }
                    // An empty token is rejected by the builder, while a null token takes the else branch.
                    builder.setOfferToken(offerToken);
                    paramsList = CollectionUtil.listOf(builder.build());
                } else {
                    // Without a subscription offer, only the one-time purchase token is set, and
                    // only if it is present.
                    BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder();
                    builder.setProductDetails(details);
                    if (details.getOneTimePurchaseOfferDetails() != null) {
                        details.getOneTimePurchaseOfferDetails().getClass();
                        String oneTimeToken = details.getOneTimePurchaseOfferDetails().getOfferToken();
                        if (oneTimeToken != null) {
                            builder.setOfferToken(oneTimeToken);
                        }
                    }
                    paramsList = CollectionUtil.listOf(builder.build());
                }
                ArrayList productDetailsParamsList = new ArrayList(paramsList);
                // An empty list logs an argument error, and no billing flow is launched.
                if (productDetailsParamsList.isEmpty()) {
                    Log2.argumentError("Details of the products must be provided.");
                } else {
                    int count = productDetailsParamsList.size();
                    int index = 0;
                    // Every entry is checked first: the launch happens only once the index passes
                    // the last entry, and a null entry logs an error and returns without
                    // launching.
                    while (true) {
                        if (index >= count) {

                            BillingFlowParams.Builder flowParams = BillingFlowParams.newBuilder();
                            flowParams.setProductDetailsParamsList(productDetailsParamsList);
                            BillingClient client = (BillingClient) manager.client;
                            // The returned result only tells whether the flow started; it does not
                            // carry the outcome of the purchase itself.
                            BillingResult purchaseResult = client.launchBillingFlow(caller, flowParams.build());
                            purchaseResult.getClass();
                            // Any response code other than 0 shows an error toast on the activity
                            // held by the callback.
                            if (purchaseResult.getResponseCode() != 0) {
                                Toast.makeText((PremiumLibActivity) callback.target, R.string.error, 0).show();
                            }
                            return;

                        } else {
                            Object item = productDetailsParamsList.get(index++);
                            BillingFlowParams.ProductDetailsParams param = (BillingFlowParams.ProductDetailsParams) item;
                            if (param == null) {
                                Log2.argumentError("ProductDetailsParams cannot be null.");
                                return;
                            }
                        }
                    }
                }
                return;
        }
    }
}
