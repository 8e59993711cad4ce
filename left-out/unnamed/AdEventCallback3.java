/*
 * Binder callback interface (IInterface) that reports ad events: open, close, impression, click,
 * failure by error object or by code, and reward.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdEventCallback3 extends IInterface {
    void onAdClosed();

    void onAdFailedWithError(zze error);

    void onAdFailedWithCode(int code);

    void onAdOpened();

    void onAdImpression();

    void onAdClicked();

    void onRewarded(AdReward reward);
}
