package unnamed;

/** Google Mobile Ads: the ad web view as its listeners see it. */
public interface WebViewLike {
    void resetState();

    Refresher zzP();

    boolean isReady();
}
