package unnamed;

import org.json.JSONObject;

/** Google Mobile Ads: one JSON update: its key (a) and payload (b). */
public final class lk4 {
    public final String a;
    public final JSONObject b;

    public lk4(String a, JSONObject b) {
        this.a = a;
        this.b = b;
    }
}
