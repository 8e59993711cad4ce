/*
 * Handles Play Billing callbacks for a BillingManager and stores the premium status in the
 * "app_setting" preferences. A purchase update with at least one non-pending purchase sets
 * app_premium, then returns RESULT_OK to the premium activity and closes it, and acknowledges
 * every unacknowledged non-pending purchase. On purchase queries, the type byte picks the rule: 1
 * sets isPremiumInApp from a product-ID match, and any other value sets app_premium when some
 * purchase is not pending.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.admob.premium.PremiumLibActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PurchaseUpdateHandler implements PurchasesUpdatedListener, PurchasesResponseListener {
    public final BillingManager host;
    /**
     * Read only in onQueryPurchasesResponse, where 1 picks the product-ID check and every other
     * value picks the non-pending check.
     */
    public final byte type;

    public PurchaseUpdateHandler(BillingManager host, byte type) {
        this.type = type;
        this.host = host;
    }

    public final void onPurchasesUpdated(BillingResult result, List list) {
        // The getClass calls work as null checks and throw NullPointerException on a null
        // argument.
        result.getClass();
        int responseCode = result.getResponseCode();
        BillingManager b = this.host;
        // Response code 0 is the billing library's OK. A null list with OK goes to the error
        // branch.
        if (responseCode == 0 && list != null) {
            if (hasCompletedPurchase(list)) {
                SharedPreferences sharedPreferences = ((AppCompatActivity)b.activity).getSharedPreferences("app_setting", 0);
                sharedPreferences.getClass();
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.getClass();
                editor.putBoolean("app_premium", true);
                editor.apply();
                // The activity reference may be null, and then preferences are still written but
                // no activity is closed. Result -1 is Activity.RESULT_OK.
                ActivityRef e = (ActivityRef)b.activityRef;
                if (e != null) {
                    Activity activity = (PremiumLibActivity)e.activity;
                    activity.setResult(-1);
                    Toast.makeText(activity, R.string.complete, 0).show();
                    activity.finish();
                }
            }

            // This runs even when no purchase is complete. Pending purchases are skipped and
            // already acknowledged ones are not sent again.
            for ( Object item : list) {
                Purchase q = (Purchase) item;
                q.getClass();
                if (q.getPurchaseState() != Purchase.PurchaseState.PENDING && !q.isAcknowledged()) {
                    String s = q.getPurchaseToken();
                    AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(s).build();
                    b.client.acknowledgePurchase(params, new AcknowledgeParams((byte)2));
                }
            }
        } else {
            ActivityRef e;
           // Code 1 is the user-cancel response, but both branches show the same error toast.
           if (responseCode == 1) {
                e = (ActivityRef)b.activityRef;
                if (e != null) {
                    Toast.makeText((PremiumLibActivity)e.activity, R.string.error, 0).show();
                }
            } else {
                e = (ActivityRef)b.activityRef;
                if (e != null) {
                    Toast.makeText((PremiumLibActivity)e.activity, R.string.error, 0).show();
                }
            }
        }
    }

    /**
     * Returns true at the first non-null purchase that is not pending. For example, [PENDING,
     * PURCHASED] gives true, while an empty list or all-pending list gives false.
     */
    private static boolean hasCompletedPurchase(List list) {
        for (Object item : list) {
            if (item != null && ((Purchase) item).getPurchaseState() != Purchase.PurchaseState.PENDING) {
                return true;
            }
        }
        return false;
    }

    public final void onQueryPurchasesResponse(BillingResult result, List list) {
        byte type = this.type;
        boolean z = true;
        BillingManager b = this.host;
        switch (type) {
            case (byte)1 -> {
                Context context = (AppCompatActivity)b.activity;
                result.getClass();
                list.getClass();
                // A failed query or a list with no matching product falls through to writing
                // false, so the stored flag is cleared. A match returns early and skips that
                // write.
                if (result.getResponseCode() == 0) {
                    for ( Object q : list) {
                        if (q == null) {
                            continue;
                        }

                        List productIds = ((Purchase) q).getProducts();

                        // Needs an exact product-ID match within the purchase's product list.
                        if (productIds.contains("com.zalvabex.ilock_pro")) {
                            SharedPreferences sharedPreferences = context.getSharedPreferences("app_setting", 0);
                            sharedPreferences.getClass();
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.getClass();
                            editor.putBoolean("isPremiumInApp", true);
                            editor.apply();
                            return;
                        }
                    }
                }

                SharedPreferences sharedPreferences = context.getSharedPreferences("app_setting", 0);
                sharedPreferences.getClass();
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.getClass();
                editor.putBoolean("isPremiumInApp", false);
                editor.apply();
            }
            default -> {
                result.getClass();
                list.getClass();
                // Unlike type 1, a failed query writes nothing here and leaves the stored value as
                // it was.
                if (result.getResponseCode() == 0) {
                    // A non-pending purchase leaves the loop through break l1 and keeps z true. An
                    // empty list, or running out of purchases through break l2, reaches z = false.
                    // For example, [PENDING] gives false and [PENDING, PURCHASED] gives true.
                    l1: {
                        l2: {
                            if (!list.isEmpty()) {
                                Iterator iterator = list.iterator();
                                Purchase q;

                                do {
                                    if (!iterator.hasNext()) {
                                        break l2;
                                    }

                                    Object next = iterator.next();
                                    q = (Purchase)next;
                                } while(q.getPurchaseState() == Purchase.PurchaseState.PENDING);

                                break l1;
                            }
                        }

                        z = false;
                    }

                    SharedPreferences sharedPreferences = ((AppCompatActivity)b.activity).getSharedPreferences("app_setting", 0);
                    sharedPreferences.getClass();
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.getClass();
                    // Overwrites app_premium either way, so a successful query with no completed
                    // purchase turns premium off.
                    editor.putBoolean("app_premium", z);
                    editor.apply();
                }
            }
        }
    }
}
