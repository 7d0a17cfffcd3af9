/*
 * Computes and checks the mod-10 check digit of a digit string, and holds the width tables for
 * digit patterns that row readers use. isValid splits off the last character and compares it with
 * computeCheckDigit over the rest. computeCheckDigit throws FormatException on any non-digit. The
 * static block builds REVERSED_PATTERNS from PATTERNS once, at class load.
 */
package o;

import com.google.zxing.FormatException;

public abstract class CheckDigits extends RowReader {

    static final int[] PATTERN_A = {1, 1, 1};

    static final int[] PATTERN_B = {1, 1, 1, 1, 1};

    static final int[] PATTERN_C = {1, 1, 1, 1, 1, 1};

    /**
     * Width patterns of the digits 0 to 9.
     */
    static final int[][] PATTERNS = {
            {3, 2, 1, 1}, // 0
            {2, 2, 2, 1}, // 1
            {2, 1, 2, 2}, // 2
            {1, 4, 1, 1}, // 3
            {1, 1, 3, 2}, // 4
            {1, 2, 3, 1}, // 5
            {1, 1, 1, 4}, // 6
            {1, 3, 1, 2}, // 7
            {1, 2, 1, 3}, // 8
            {3, 1, 1, 2}  // 9
    };

    /**
     * The ten digit patterns followed by the same patterns in reverse order of widths.
     */
    static final int[][] REVERSED_PATTERNS;


    static {
        // Slots 0 to 9 hold the original rows and slots 10 to 19 hold reversed copies. For
        // example, slot 10 comes from {3, 2, 1, 1} and becomes {1, 1, 2, 3}.
        REVERSED_PATTERNS = new int[20][];
        // arraycopy copies only the row references, so slots 0 to 9 share their arrays with
        // PATTERNS.
        System.arraycopy(PATTERNS, 0, REVERSED_PATTERNS, 0, 10);
        for (int i = 10; i < 20; i++) {
            int[] widths = PATTERNS[i - 10];
            int[] reversedWidths = new int[widths.length];
            for (int j = 0; j < widths.length; j++) {
                reversedWidths[j] = widths[widths.length - j - 1];
            }
            REVERSED_PATTERNS[i] = reversedWidths;
        }
    }

    protected CheckDigits() {
        new ScanState();
    }

    /**
     * An empty string returns false. A last character that is not a digit makes Character.digit
     * return -1, which never equals a computed check digit, so the result is false.
     */
    static boolean isValid(CharSequence upcBarcode) throws FormatException {
        int length = upcBarcode.length();
        if (length == 0) {
            return false;
        }
        int check = Character.digit(upcBarcode.charAt(length - 1), 10);
        return computeCheckDigit(upcBarcode.subSequence(0, length - 1)) == check;
    }

    /**
     * Worked example for "03600029145": the digits at indices 10, 8, 6, 4, 2 and 0 sum to 14,
     * which times 3 gives 42. Adding the digits at indices 9, 7, 5, 3 and 1 (sum 16) gives 58. The
     * method then returns 2.
     */
    static int computeCheckDigit(CharSequence s) throws FormatException {
        int length = s.length();
        int sum = 0;
        // digits at odd positions from the right count three times
        for (int i = length - 1; i >= 0; i -= 2) {
            int digit = s.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            sum += digit;
        }
        sum *= 3;
        for (int i = length - 2; i >= 0; i -= 2) {
            int digit = s.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            sum += digit;
        }

        // Picks the digit that lifts the sum to the next multiple of ten; a sum of 58 gives 942 %
        // 10 = 2.
        return (1000 - sum) % 10;
    }

}
