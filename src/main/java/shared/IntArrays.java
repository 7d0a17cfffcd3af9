/*
 * Hashes length ints of values starting at offset, so equal ranges in different arrays hash alike.
 */
package shared;

import org.bouncycastle.util.Arrays;

/**
 * Hash of a range of an int array; hands on to Bouncy Castle's Arrays.
 */
public final class IntArrays {

    private IntArrays() {
    }

    public static int hashCode(int[] values, int offset, int length) {
        return Arrays.hashCode(values, offset, length);
    }
}
