package unnamed;

import android.app.PendingIntent;

/** play-services-base: the outcome of connecting to Google Play services (ConnectionResult). */
public final class gn {
    public final int errorCode;
    public final PendingIntent resolution;

    public gn(int errorCode, PendingIntent resolution) {
        this.errorCode = errorCode;
        this.resolution = resolution;
    }
}
