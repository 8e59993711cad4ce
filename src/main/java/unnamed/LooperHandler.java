/*
 * A Handler bound to a supplied looper, optionally with a message callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {

    // Every kind builds the handler the same way.
    public LooperHandler(Looper looper, byte kind) {
        super(looper);
        Looper.getMainLooper();
    }

    public LooperHandler(Looper looper) {

        super(looper);
    }

    /**
     * As with any Handler, the callback sees each message first, and returning true stops
     * handleMessage.
     */
    public LooperHandler(Looper looper, Callback callBack) {
        super(looper, callBack);
    }
}
