package unnamed;

import java.net.URL;

/** datatransport: the outcome of a CCT upload: HTTP code, redirect URL and the server's wait hint. */
public final class HttpResponse {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
