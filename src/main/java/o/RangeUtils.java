package o;

/**
 * Bounds a value from one side.
 */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** The value, or minimum when the value is below it. */
    public static int coerceAtLeast(int value, int minimum) {
        return value < minimum ? minimum : value;
    }
}
