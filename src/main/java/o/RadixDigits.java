/*
 * Two static helpers over java.lang.Character.
 */
package o;

/**
 * Digit helpers for parsing numbers in a radix from 2 to 36.
 */
public final class RadixDigits {
    private RadixDigits() {
    }

    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            // For example, radix 37 or 1 throws, while 2 and 36 pass and come back unchanged.
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    /**
     * The value of the digit c in radix, or -1 when c is not one of its digits.
     */
    public static int digitOf(char c, int radix) {
        // For example, 'f' in radix 16 gives 15, and '9' in radix 8 gives -1.
        return Character.digit((int) c, radix);
    }
}
