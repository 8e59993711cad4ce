/*
 * Callbacks for a received ad request, and for the ad opening and closing.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzm;

public interface AdEventListener {
   void onAdReceived(zzm request);

   void onAdOpened();

   void onAdClosed();
}
