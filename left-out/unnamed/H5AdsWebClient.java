package unnamed;

import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.h5.H5AdsRequestHandler;
import com.google.android.gms.ads.internal.util.client.zzo;

/**
 * Wraps one WebView and routes its URL loads through the H5 ads handler first. Anything the
 * handler declines falls back to the base client.
 */
public final class H5AdsWebClient extends WebViewClientBase {
    public static final int FLAG_NONE = 0;

    public final WebView webView;
    public final H5AdsRequestHandler requestHandler;
    public WebViewClient webViewClient;

    /**
     * Both arguments must be non-null, because getClass throws on null. JavaScript must already be
     * enabled when the client is built, or checkState fails.
     */
    public H5AdsWebClient(Context context, WebView webView) {
        context.getClass();
        webView.getClass();
        Preconditions5.checkState(
                "JavaScript must be enabled on the WebView.",
                webView.getSettings().getJavaScriptEnabled());
        this.webView = webView;
        TouchCallback messageCallback =
                new TouchCallback(webView, (byte) 24);
        this.requestHandler = new H5AdsRequestHandler(context, messageCallback);
    }

    @Override
    public final WebViewClient getWebViewClient() {
        return webViewClient;
    }

    @Override
    public final void onLoadResource(WebView paramWebView, String paramString) {
        // Events from any WebView other than the constructor's are only logged and never
        // forwarded.
        if (!webView.equals(paramWebView)) {
            zzo.zzf("H5AdsWebViewClient must be attached to the same WebVew which was passed in the constructor.");
        } else if (!requestHandler.handleH5AdsRequest(paramString)) {
            super.onLoadResource(paramWebView, paramString);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView paramWebView, WebResourceRequest paramWebResourceRequest) {
        // For a different WebView this returns false, so the WebView loads the URL itself.
        if (!webView.equals(paramWebView)) {
            zzo.zzf("H5AdsWebViewClient must be attached to the same WebVew which was passed in the constructor.");
            return false;
        } else {
            String str = paramWebResourceRequest.getUrl().toString();
            // A true result from the handler means it consumed the URL, so the load is cancelled
            // by returning true.
            if (!requestHandler.handleH5AdsRequest(str)) {
                return super.shouldOverrideUrlLoading(paramWebView, paramWebResourceRequest);
            } else {
                return true;
            }
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString) {
        if (!webView.equals(paramWebView)) {
            zzo.zzf("H5AdsWebViewClient must be attached to the same WebVew which was passed in the constructor.");
            return false;
        } else if (!requestHandler.handleH5AdsRequest(paramString)) {
            return super.shouldOverrideUrlLoading(paramWebView, paramString);
        } else {
            return true;
        }
    }
}
