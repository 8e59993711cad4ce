/*
 * Passes the given MeasurementManager to the UriStore superclass and adds nothing else.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;

public final class AdServicesMeasurementImpl extends UriStore {

    public AdServicesMeasurementImpl(MeasurementManager adServicesMeasurementMgr) {
        super(adServicesMeasurementMgr);
    }
}
