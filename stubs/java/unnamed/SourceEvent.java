package unnamed;

/** Google Mobile Ads: what an OMID display source produced: the ad web view, if any. */
public final class SourceEvent {
    public final WebViewLike webView;

    public SourceEvent(WebViewLike webView) {
        this.webView = webView;
    }
}
