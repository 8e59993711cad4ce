package unnamed;

/** Google Mobile Ads: told when an ad web view's loading state changes. */
public interface WebViewStateListener {
    void zza(boolean success, int errorCode, String description, String failingUrl);
}
