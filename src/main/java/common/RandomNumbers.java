/*
 * Holds a table of 512 ints built once at class load by reading a string constant's ISO-8859-1
 * bytes as big-endian ints; rNums returns one entry.
 */
package common;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

final class RandomNumbers {
    private static final int[] RNUMS;

    static {
        final String moo = "";
        final ByteBuffer mooBuffer;
        final IntBuffer intBuffer;
        try {
            // Unpack 512 ints from the ISO-8859-1 bytes of the string
            mooBuffer = ByteBuffer.wrap(moo.getBytes("ISO-8859-1"));
            intBuffer = mooBuffer.asIntBuffer();
            final int arr[] = new int[512];
            final int arr2[] = new int[512];

            intBuffer.get(arr, 0, arr.length);
            System.arraycopy(arr, 0, arr2, 0, arr.length);

            RNUMS = arr2;
        } catch (Throwable t) {
            throw rethrow$(t);
        }

    }

    static int rNums(final int offset) {
        // Offset must be 0 to 511, or ArrayIndexOutOfBoundsException is thrown.
        return RNUMS[offset];
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, escape without a throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable t) throws T {
        throw (T) t;
    }
}
