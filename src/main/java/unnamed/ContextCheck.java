package unnamed;

import android.content.Context;

import java.util.Objects;

/**
 * The recorder is started from a live context: a null one fails at once with
 * NullPointerException rather than later inside MediaRecorder.
 */
public final class ContextCheck {

    public static void verify(Context context) {
        // The message "context" names the argument in the exception.
        Objects.requireNonNull(context, "context");
    }
}
