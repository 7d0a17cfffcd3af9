/*
 * Compares int arrays by content: two nulls are equal, and {1, 2} equals another {1, 2} though
 * they are different objects.
 */
package o;

import java.util.Arrays;

/**
 * Array equality as the files of package o call it under the name ArrayCompare; hands on to
 * java.util.Arrays, which compares the contents.
 */
public final class ArrayCompare {

    private ArrayCompare() {
    }

    public static boolean areEqual(int[] first, int[] second) {
        return Arrays.equals(first, second);
    }
}
