/*
 * Caps a value at a maximum: coerceAtMost(7, 5) gives 5 and coerceAtMost(3, 5) gives 3.
 */
package common;

/** Bounds a value from one side. */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static int coerceAtMost(int value, int maximum) {
        return value > maximum ? maximum : value;
    }
}
