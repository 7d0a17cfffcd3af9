/*
 * isEmpty treats " " as non-empty, since it does not trim whitespace.
 */
package common;

/**
 * String helpers.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** True for null and for the empty string. */
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
