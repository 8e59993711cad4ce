package unnamed;

import com.google.android.gms.ads.AdError;

/** Google Mobile Ads: delivers a stored event or error to a listener, or a failed adapter start-up. */
public interface PostListener {
    void dispatchToListener(Object listener);

    void onInitializationFailed(AdError error);
}
