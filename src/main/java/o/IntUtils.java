/*
 * Static helpers for an int's absolute value and a non-null, non-empty string check.
 */
package o;

public class IntUtils {
    public static int abs(int i) {
        return Math.abs(i);
    }

    public static boolean isNotEmpty(String text) {
        return (text == null || text.isEmpty()) ? false : true;
    }
}
