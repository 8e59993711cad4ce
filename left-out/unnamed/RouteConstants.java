package unnamed;

import android.media.RouteDiscoveryPreference;

public abstract class RouteConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading the field makes sure Features is initialized.
        FeatureSet defaults = Features.DEFAULT;
        new RouteDiscoveryPreference.Builder(EventList.EMPTY, false).build();
    }
}
