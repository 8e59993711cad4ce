// Stand-in for com.android.billingclient.api.ProxyBillingActivityV2 (Google Play Billing Library internals; not served
// here): the activity that runs an external-link or program-info flow and hands its result to a ResultReceiver. C is
// the receiver of the external-link flow, D that of the program-info dialog. The stand-in client never starts these
// flows, so the activity finishes as soon as it is created.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver C;
    public ResultReceiver D;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
