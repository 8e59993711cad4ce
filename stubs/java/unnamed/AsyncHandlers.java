package unnamed;

import android.os.Handler;
import android.os.Looper;

/** androidx.core: a handler whose messages are not ordered behind sync barriers (HandlerCompat). */
public final class AsyncHandlers {

    public static Handler createAsync(Looper looper) {
        // API 28+ only; HandlerCompat also covers older APIs.
        return Handler.createAsync(looper);
    }
}
