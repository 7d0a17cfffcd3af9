package o;

/**
 * Range helpers for ints.
 */
public final class IntRanges {
    private IntRanges() {
    }

    /** value, or minimum when value is smaller. */
    public static int coerceAtLeast(int value, int minimum) {
        return value < minimum ? minimum : value;
    }
}
