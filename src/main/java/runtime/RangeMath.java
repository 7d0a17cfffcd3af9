/*
 * Coerce sets only a lower bound; larger values, and a value equal to the minimum, come back
 * unchanged.
 */
package runtime;

/**
 * Range arithmetic, as kotlin.ranges does.
 */
public final class RangeMath {

    private RangeMath() {
    }

    /**
     * The value raised to at least the minimum: coerce(3, 5) is 5, coerce(8, 5) is 8.
     */
    public static int coerce(int value, int minimum) {
        return Math.max(value, minimum);
    }
}
