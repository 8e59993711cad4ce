package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's string functions (kotlin.text.StringsKt) under the name the code uses.
 */
public final class StringMatcher {

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue) {
        // Case-sensitive, because ignoreCase is fixed to false.
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static int indexOf(CharSequence text, String string) {
        // Searches from index 0, case-sensitively, and returns -1 if the string is absent.
        return StringsKt.indexOf(text, string, 0, false);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        // Case-sensitive. A limit of 0 means there is no cap on the number of parts.
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String capitalize(String text) {
        // Changes only the first character. The rest of the text is kept as is.
        return StringsKt.capitalize(text);
    }
}
