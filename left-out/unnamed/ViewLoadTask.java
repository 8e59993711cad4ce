package unnamed;

/**
 * One runnable class for two actions, chosen by kind. A missing target makes the task do nothing.
 */
public final class ViewLoadTask implements Runnable {
    public final ViewLoader owner;
    public final String payload;
    public final byte kind;

    public ViewLoadTask(ViewLoader owner, String payload, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        String str = this.payload;

        ViewLoader viewLoader = this.owner;

        switch (b) {
            case 0:
                WebViewLike webViewLike = viewLoader.webView;
                if (webViewLike != null) {
                    // Kind 0 loads the payload as HTML with UTF-8 encoding.
                    webViewLike.loadData(str, "text/html", "UTF-8");
                    return;
                }
                return;
            default:
                // Any other kind passes the payload to the result consumer.
                StringConsumer StringConsumer = viewLoader.resultConsumer;
                if (StringConsumer != null) {
                    StringConsumer.accept(str);
                    return;
                }
                return;
        }
    }
}
