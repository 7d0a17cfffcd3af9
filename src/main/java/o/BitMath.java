package o;

/**
 * Bit arithmetic on ints.
 */
public final class BitMath {
    private BitMath() {
    }

    /** The base-2 logarithm rounded up: the exponent of the least power of two not below value. */
    public static int log2(int value) {
        return value <= 1 ? 0 : 32 - Integer.numberOfLeadingZeros(value - 1);
    }
}
