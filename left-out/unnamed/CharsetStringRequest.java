/*
 * Decodes a response body into text, taking the charset from the Content-Type header's charset
 * parameter and falling back to ISO-8859-1 when the header or the parameter is absent. The decoded
 * string and the cache metadata parsed from the same response are returned together as one
 * RequestParams.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public abstract class CharsetStringRequest extends Request {
    public final Object lock = new Object();
    public final ResponseParser parser;

    public CharsetStringRequest(int method, String url, ResponseParser responseParser, ErrorListener errorListener) {
        super(method, url, errorListener);
        this.parser = responseParser;
    }

    @Override
    public final RequestParams parseNetworkResponse(NetworkResponse networkResponse) {
        String parsed;
        byte[] data = networkResponse.data;
        try {
            Map headers = networkResponse.headers;
            String charset = "ISO-8859-1";
            if (headers != null) {
                String contentType = (String) headers.get("Content-Type");
                if (contentType != null) {
                    String[] params = contentType.split(";", 0);
                    // Index 0 is the media type, so the scan starts at 1; "text/html;
                    // charset=UTF-8" splits into "text/html" and " charset=UTF-8", which trims and
                    // splits into the pair charset and UTF-8. The name match is case-sensitive and
                    // the first match wins.
                    for (int i = 1; i < params.length; i++) {
                        String[] pair = params[i].trim().split("=", 0);
                        if (pair.length == 2 && pair[0].equals("charset")) {
                            charset = pair[1];
                            break;
                        }
                    }
                }
            }
            parsed = new String(data, charset);
        } catch (UnsupportedEncodingException unused) {
            // An unknown charset name ends up here, and the bytes are then decoded with the
            // platform default charset.
            parsed = new String(data);
        }
        return new RequestParams(parsed, HttpHeaderParser.parseCacheHeaders(networkResponse));
    }
}
