/*
 * Counts bytes by shifting the magnitude right by eight each step, e.g. 300 needs 2.
 */
package o;

/**
 * How many bytes a number needs.
 */
public final class ByteWidth {
    private ByteWidth() {
    }

    /**
     * The bytes needed for the magnitude of n; 0 still takes one byte.
     */
    public static int bytesFor(int n) {
        if (n == 0) {
            return 1;
        }
        // Negating Integer.MIN_VALUE overflows to itself; the unsigned shift still counts 4 bytes.
        int m = n < 0 ? -n : n;
        int bytes = 0;
        while (m != 0) {
            bytes++;
            m >>>= 8;
        }
        return bytes;
    }
}
