package unnamed;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

/**
 * R8-merged class. An instance (made with a kind byte) is the acknowledge-purchase listener that
 * PurchaseUpdateHandler hands to the billing client; the statics are the app's outlined throw and
 * log helpers.
 */
public final class AcknowledgeParams implements AcknowledgePurchaseResponseListener {
    private static final String TAG = "AcknowledgeParams";

    public final byte kind;

    public AcknowledgeParams(byte kind) {
        this.kind = kind;
    }

    /** The store's answer to acknowledging a purchase; a failure is logged. */
    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult result) {
        // Code 0 is the billing client's OK. Any other code is logged only, with no retry here.
        if (result.getResponseCode() != 0) {
            Log.w(TAG, "acknowledge: " + result);
        }
    }

    /** View bindings ("Missing required view with ID: ...") and other null checks. */
    public static void throwNullPointer(String message) {
        // This always throws, so a call to it ends the caller's path.
        throw new NullPointerException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    /** Logs a key whose value has a type the store cannot hold; the caller then stops. */
    public static void reportInvalid(String prefix, Object key, String middle, Object type) {
        // The message is the four parts joined in order, with no separators added.
        Log.e(TAG, prefix + key + middle + type);
    }
}
