package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * play-services-base: GoogleApiManager's connection of one API (package-private in the library),
 * told the result of a connection attempt.
 */
public interface ApiConnection {
    void handleConnectionResult(ConnectionResult result);
}
