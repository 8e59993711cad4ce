package unnamed;

import org.json.JSONObject;

/** Google Mobile Ads: takes a JSON update as it is. */
public interface jm3 {
    void b(JSONObject update);
}
