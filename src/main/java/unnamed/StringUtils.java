package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's kotlin.jvm.internal.Intrinsics under the name the code uses: equality of two possibly
 * null objects, the lateinit "not initialized" throw and null checks.
 */
public final class StringUtils {

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        // Always throws. It is used when a lateinit property is read before it is set.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkNotNull(Object value) {
        // Throws when value is null and does nothing otherwise.
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        // The message goes into the exception that is thrown on null.
        Intrinsics.checkNotNull(value, message);
    }
}
