package unnamed;

/**
 * Precondition helpers of the bundled libraries (Guava/GMS Preconditions, Kotlin Intrinsics).
 */
public final class Checks {

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Kotlin's lateinit check: the named property was read before it was set. */
    public static void uninitialized(String propertyName) {
        // Kotlin throws UninitializedPropertyAccessException here; this stub throws
        // IllegalStateException instead.
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
