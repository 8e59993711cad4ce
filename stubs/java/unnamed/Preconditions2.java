package unnamed;

/** play-services-basement: argument checks (Preconditions). */
public final class Preconditions2 {

    public static Object checkNotNull(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static String checkArgument(String value, Object message) {
        return checkNotEmpty(value, message);
    }

    public static String checkNotEmpty(String value, Object message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }
}
