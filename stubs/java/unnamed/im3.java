package unnamed;

import java.util.HashMap;

/** Google Mobile Ads: takes a JSON update flattened to string values. */
public interface im3 {
    void a(HashMap values);
}
