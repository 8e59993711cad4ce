package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.admob.premium.PremiumLibActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PurchaseUpdateHandler {
    public final BillingManager host;
    public final byte type;

    public PurchaseUpdateHandler(BillingManager host, byte type) {
        this.type = type;
        this.host = host;
    }

    public final void handlePurchaseResult(PurchaseResult result, List list) {
        result.getClass();
        int responseCode = result.responseCode;
        BillingManager b = this.host;
        if (responseCode == 0 && list != null) {
            if (hasCompletedPurchase(list)) {
                SharedPreferences sharedPreferences = ((AppCompatActivity)b.activity).getSharedPreferences("app_setting", 0);
                sharedPreferences.getClass();
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.getClass();
                editor.putBoolean("app_premium", true);
                editor.apply();
                ActivityRef e = (ActivityRef)b.activityRef;
                if (e != null) {
                    Activity activity = (PremiumLibActivity)e.activity;
                    activity.setResult(-1);
                    Toast.makeText(activity, R.string.complete, 0).show();
                    activity.finish();
                }
            }

            for ( Object item : list) {
                PurchaseRecord q = (PurchaseRecord) item;
                q.getClass();
                JSONObject json = q.json;
                if (json.optInt("purchaseState", 1) != 4 && !json.optBoolean("acknowledged", true)) {
                    String s = json.optString("token", json.optString("purchaseToken"));
                    if (s == null) {
                        Log2.fail("Purchase token must be set");
                        return;
                    }

                    yc5 params = new yc5();
                    params.b = s;
                    ((xe)b.billingClient).a(params, new AcknowledgeParams((byte)2));
                }
            }
        } else {
            ActivityRef e;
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

    private static boolean hasCompletedPurchase(List list) {
        for (Object item : list) {
            if (item != null && ((PurchaseRecord) item).json.optInt("purchaseState", 1) != 4) {
                return true;
            }
        }
        return false;
    }

    public final void savePremiumState(PurchaseResult result, List list) {
        byte type = this.type;
        boolean z = true;
        BillingManager b = this.host;
        switch (type) {
            case (byte)1 -> {
                Context context = (AppCompatActivity)b.activity;
                result.getClass();
                list.getClass();
                if (result.responseCode == 0) {
                    for ( Object q : list) {
                        if (q == null) {
                            continue;
                        }

                        ArrayList productIds = new ArrayList();
                        JSONObject json = ((PurchaseRecord) q).json;
                        if (json.has("productIds")) {
                            JSONArray array = json.optJSONArray("productIds");
                            if (array != null) {
                                for (int i = 0; i < array.length(); ++i) {
                                    productIds.add(array.optString(i));
                                }
                            }
                        } else if (json.has("productId")) {
                            productIds.add(json.optString("productId"));
                        }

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
                if (result.responseCode == 0) {
                    l1: {
                        l2: {
                            if (!list.isEmpty()) {
                                Iterator iterator = list.iterator();
                                PurchaseRecord q;

                                do {
                                    if (!iterator.hasNext()) {
                                        break l2;
                                    }

                                    Object next = iterator.next();
                                    q = (PurchaseRecord)next;
                                } while(q.json.optInt("purchaseState", 1) == 4);

                                break l1;
                            }
                        }

                        z = false;
                    }

                    SharedPreferences sharedPreferences = ((AppCompatActivity)b.activity).getSharedPreferences("app_setting", 0);
                    sharedPreferences.getClass();
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.getClass();
                    editor.putBoolean("app_premium", z);
                    editor.apply();
                }
            }
        }
    }
}
