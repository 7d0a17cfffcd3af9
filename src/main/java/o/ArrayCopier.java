/*
 * Copies a byte range into a new array of length to - from; a to past the end pads the copy with
 * zeros.
 */
package o;

import java.util.Arrays;

/**
 * Copies parts of arrays.
 */
public final class ArrayCopier {
    private ArrayCopier() {
    }

    /**
     * Copies array[from .. to); to may not lie before from.
     */
    public static byte[] copyOfRange(byte[] array, int from, int to) {
        return Arrays.copyOfRange(array, from, to);
    }
}
