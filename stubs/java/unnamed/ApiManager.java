package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * play-services-base: GoogleApiManager as the connection callbacks merged into OverlayHolder see
 * it, the handler their reports are posted to and the connections by API key. The library keeps
 * both private to its package, so they cannot be named in place.
 */
public class ApiManager {
    /**
     * Main looper; GoogleApiManager uses a background thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Map apiConnections = new HashMap();
}
