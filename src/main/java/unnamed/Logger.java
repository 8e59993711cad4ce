package unnamed;

/** Outlined checks of the bundled libraries that fail with an IllegalArgumentException. */
public final class Logger {

    /**
     * Never returns normally, so callers can treat the code after it as unreachable.
     */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
