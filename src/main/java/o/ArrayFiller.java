/*
 * Sets every byte of an array to one value, in place.
 */
package o;

import java.util.Arrays;

/**
 * Fills arrays with one value.
 */
public final class ArrayFiller {
    private ArrayFiller() {
    }

    public static void fill(byte[] array, byte value) {
        Arrays.fill(array, value);
    }
}
