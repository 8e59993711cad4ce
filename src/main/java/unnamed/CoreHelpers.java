package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Small shared helpers: a linear interpolation and a read-only copy of a map.
 */
public final class CoreHelpers {

    /** (end - start) * fraction + start, with start passed twice: lerp(end, start, fraction, start). */
    public static float lerp(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }

    /**
     * The map is copied first, so later changes to the given map don't show through. The returned
     * copy throws on any change.
     */
    public static Map immutableCopy(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }
}
