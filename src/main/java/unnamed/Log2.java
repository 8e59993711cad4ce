package unnamed;

/**
 * Outlined throw helpers of the bundled libraries (Tink, Play Billing, Gson, HandlerCompat,
 * lifecycle): each throws the exception its callers' checks stand for. The instance form is the
 * handler a firebase-components deferred provider holds until its delegate arrives.
 */
public final class Log2 {

    /**
     * Despite its name this throws, like every method here; none returns normally.
     */
    public static void warn(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Keeps the cause. Unlike the one-argument forms, this throws RuntimeException, not
     * IllegalArgumentException.
     */
    public static void fail(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Wraps a checked cause that is neither a RuntimeException nor an Error. */
    public static void rethrow(Throwable cause) {
        throw new RuntimeException(cause);
    }
}
