/*
 * An immutable holder that ties a request to its JSON body and response configuration, and that
 * also exposes one shared ListenerActionJ built with kind 6.
 */
package unnamed;

import org.json.JSONObject;

public final class ParsedResponse {

    public static final ListenerActionJ DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ListenerActionJ((byte) 0x06);
    }

    public final RequestInfo request;
    public final JSONObject json;
    public final ResponseConfig config;

    public ParsedResponse(RequestInfo request, JSONObject json, ResponseConfig config) {
        this.request = request;
        this.json = json;
        this.config = config;
    }
}
