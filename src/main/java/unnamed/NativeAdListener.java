package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Load events of an AdHolder's native ad: when no ad comes, the holder hides its place.
 */
public final class NativeAdListener extends AdListener {
    public final AdHolder holder;

    public NativeAdListener(AdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        holder.hidden = true;
        holder.bindNativeView(holder.nativeView);
    }
}
