package unnamed;

import java.util.HashMap;

/** Google Mobile Ads: handlers of JSON updates by key: a takes the JSON object, b its values as strings. */
public final class kz1 {
    public final HashMap a = new HashMap();
    public final HashMap b = new HashMap();
}
