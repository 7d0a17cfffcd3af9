/*
 * Hashes int arrays by content; a null array hashes to 0.
 */
package o;

import java.util.Arrays;

/**
 * Hash codes of arrays by content, agreeing with ArrayCompare's equality.
 */
public final class ArrayHash {
    private ArrayHash() {
    }

    public static int hashOf(int[] data) {
        return Arrays.hashCode(data);
    }
}
