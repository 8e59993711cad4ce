package unnamed;

/**
 * Outlined argument check.
 */
public final class ErrorUtil {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
