package unnamed;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

/**
 * A banner shown in a screen's RelativeLayout container. TaskRunner kind 1 takes it out again,
 * the banner alone when removeSingleView is set, otherwise the whole container, which it hides.
 */
public final class BannerAdHolder {
    public final RelativeLayout container;
    public final AdView adView;
    public final boolean removeSingleView;

    /**
     * Nothing is added here; the holder only records where the banner sits.
     */
    public BannerAdHolder(RelativeLayout container, AdView adView, boolean removeSingleView) {
        this.container = container;
        this.adView = adView;
        this.removeSingleView = removeSingleView;
    }

    public final AdView getAdView() {
        return adView;
    }
}
