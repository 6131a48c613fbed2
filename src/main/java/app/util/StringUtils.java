/*
 * Small null-tolerant helpers; isNotEmpty and firstNonEmpty both build on isNullOrEmpty.
 */
package app.util;

/**
 * Null-safe text checks used by the ad code.
 */
public class StringUtils {

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNotEmpty(String text) {
        return !isNullOrEmpty(text);
    }

    public static String firstNonEmpty(String first, String second) {
        // Falls back to second without checking it, so ("", null) gives null.
        return isNullOrEmpty(first) ? second : first;
    }

    /** Ad markup with typographic quotes turned into plain ones. */
    public static String normalizeQuotes(String text) {
        if (text == null) return null;
        // Only the curly double and single quotes are replaced; a null input comes back as null.
        return text.replace('\u201C', '"').replace('\u201D', '"').replace('\u2018', '\'').replace('\u2019', '\'');
    }
}
