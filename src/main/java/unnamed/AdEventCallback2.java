/*
 * Binder interface whose callbacks report an ad's load, open, close and impression, or an event
 * object.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdEventCallback2 extends IInterface {
    void onAdEvent(zze event);
    void onAdLoaded();
    void onAdOpened();
    void onAdClosed();
    void onAdImpression();
}
