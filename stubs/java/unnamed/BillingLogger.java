package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingResult;

/** Play Billing: its log helper, and the billing result an activity's result intent carries. */
public final class BillingLogger {

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /** The result in the intent's extras (RESPONSE_CODE, DEBUG_MESSAGE); a null intent is an error (6). */
    public static BillingResult getBillingResult(Intent intent, String tag) {
        if (intent == null) {
            warn(tag, "Got null intent!");
            return BillingResult.newBuilder().setResponseCode(6).setDebugMessage("An internal error occurred.").build();
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return BillingResult.newBuilder().setResponseCode(6).build();
        }
        Object code = extras.get("RESPONSE_CODE");
        int responseCode = code instanceof Integer ? (Integer) code : 6;
        String message = extras.getString("DEBUG_MESSAGE");
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(message == null ? "" : message).build();
    }
}
