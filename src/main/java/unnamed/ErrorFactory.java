package unnamed;

import android.graphics.RectF;

/**
 * R8 outlines: data-class hashCode steps, string building, and positions inside a widget rect.
 */
public final class ErrorFactory {
    /** One hashCode step for an int field: (hash + value) * factor. */
    public static int hashInt(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    /** One hashCode step for a float field: (hash + Float.hashCode(value)) * factor. */
    public static int hashFloat(int hash, float value, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    /** A point fraction of the rect's height past offset (widgets lay out by their height). */
    public static float scaledOffset(RectF rect, float fraction, float offset) {
        return rect.height() * fraction + offset;
    }

    public static String concat(Object... parts) {
        return startBuilder(parts).toString();
    }

    public static StringBuilder startBuilder(Object... parts) {
        return append(new StringBuilder(), parts);
    }

    public static StringBuilder append(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static String joinWithSeparator(Object value, String separator, StringBuilder builder) {
        return builder.append(separator).append(value).toString();
    }
}
