package unnamed;

import com.google.android.gms.ads.internal.client.zze;

/** Google Mobile Ads: takes an ad error. */
public interface ErrorSink {
    void onError(zze error);
}
