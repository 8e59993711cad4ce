package unnamed;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

/** Google Mobile Ads: a mediated native ad and the callback (s) its events go to. */
public final class g40 {
    public MediationNativeAdCallback s;
}
