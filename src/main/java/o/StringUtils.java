/*
 * Null-tolerant string checks; isEmpty treats null like "" but counts " " as not empty.
 */
package o;

/**
 * String helpers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** True for null and for the empty string. */
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
