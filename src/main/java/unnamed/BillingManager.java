package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;

import java.util.LinkedHashMap;

/**
 * The store connection of a screen. The client reports purchases to a PurchaseUpdateHandler;
 * stateListener (TypedHolder) hears the connection: once it is up, the purchases are checked when
 * connected was asked for, and listener (a Factory such as UiActionTask kind 8) is told the store
 * is ready; a failed or lost connection is retried after a second through retryRunnable.
 */
public final class BillingManager {
    public final AppCompatActivity activity;
    /** Whether the subscription and in-app purchases are read back (app_premium, isPremiumInApp) on connecting. */
    public final boolean connected;
    public final Factory listener;
    public final BillingClient client;
    public final BillingConnector connector;
    public final TypedHolder stateListener;
    public final Handler handler;
    public final TaskRunnable2 retryRunnable;
    /** The screen waiting for a purchase flow's result (ActivityRef kind 10), set when the flow starts. */
    public ActivityRef activityRef;
    /** Product details received so far, by product id, in the order they came. */
    public final LinkedHashMap products = new LinkedHashMap();

    public BillingManager(AppCompatActivity activity, boolean connected, Factory listener) {
        this.activity = activity;
        this.connected = connected;
        this.listener = listener;
        // Store purchase updates go to PurchaseUpdateHandler kind 0. The billing library needs
        // pending purchases enabled before build, here for one-time products.
        this.client = BillingClient.newBuilder(activity)
                .setListener(new PurchaseUpdateHandler(this, (byte) 0))
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        // Built after the client it starts.
        this.connector = new BillingConnector(client);
        this.stateListener = new TypedHolder(this, (byte) 3);
        // Main looper, so the one-second retry runs on the main thread whatever thread reported
        // the failure.
        this.handler = new Handler(Looper.getMainLooper());
        this.retryRunnable = new TaskRunnable2(this, (byte) 2);
    }
}
