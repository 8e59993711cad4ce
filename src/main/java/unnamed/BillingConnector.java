package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;

/**
 * BillingManager's connect call: starts the store connection of its client.
 */
public final class BillingConnector {
    public final BillingClient client;

    public BillingConnector(BillingClient client) {
        this.client = client;
    }

    public final void connect(BillingClientStateListener listener) {
        // The listener hears the result and any later disconnect; reconnecting is up to the
        // caller.
        client.startConnection(listener);
    }
}
