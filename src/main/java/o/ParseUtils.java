/*
 * Parses integers without ever throwing: surrounding whitespace is trimmed, and non-digits or
 * overflow give the default.
 */
package o;

/**
 * Reads numbers from text.
 */
public final class ParseUtils {
    private ParseUtils() {
    }

    /** The text as a whole number; the default when it is null or no number. */
    public static int toInt(String text, int defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            // For example, " 42 " gives 42, "+7" gives 7, and "4.5" or "99999999999" give the
            // default.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
