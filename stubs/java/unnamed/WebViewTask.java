package unnamed;

/** Google Mobile Ads: refreshes an ad web view on the display's executor. */
public final class WebViewTask implements Runnable {
    public final byte kind;
    public final WebViewLike webView;

    public WebViewTask(WebViewLike webView, byte kind) {
        this.kind = kind;
        this.webView = webView;
    }

    @Override
    public void run() {
        webView.zzP().refresh();
    }
}
