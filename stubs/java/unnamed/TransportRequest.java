package unnamed;

import java.net.URL;

/** datatransport: one CCT upload: where to, the batched log request, and the API key (may be null). */
public final class TransportRequest {
    public final URL url;
    public final LogRequest payload;
    public final String option;

    public TransportRequest(URL url, LogRequest payload, String option) {
        this.url = url;
        this.payload = payload;
        this.option = option;
    }
}
