/*
 * Static helpers over five-long arrays: allocation, copying, zero, one and equality tests, and
 * conversion to a non-negative BigInteger, with createWide giving ten longs. Arrays shorter than
 * five elements cause an index exception.
 */
package o;

import java.math.BigInteger;

/**
 * Operations on 320-bit values held in five longs, least significant word first.
 */
public abstract class Long320 {
    public static BigInteger toBigInteger(long[] x) {
        byte[] bytes = new byte[40];
        for (int i = 0; i < 5; ++i) {
            long l = x[i];
            if (l == 0L) continue;
            // (4 - i) << 3 puts word 4 at byte 0 and word 0 at byte 32, so higher words come
            // first; zero words are skipped because the new array already holds zeros.
            ByteUtils.putLong(l, bytes, 4 - i << 3);
        }
        // Signum 1 keeps the result non-negative even when the top bit of word 4 is set.
        return new BigInteger(1, bytes);
    }

    public static long[] createWide() {
        return new long[10];
    }

    public static boolean isOne(long[] x) {
        if (x[0] != 1L) {
            return false;
        }
        for (int i = 1; i < 5; ++i) {
            if (x[i] == 0L) continue;
            return false;
        }
        return true;
    }

    /**
     * Scans from the most significant word down and returns at the first difference.
     */
    public static boolean equal(long[] x, long[] y) {
        int i = 4;
        while (i >= 0) {
            if (x[i] != y[i]) {
                return false;
            }
            --i;
        }
        return true;
    }

    public static boolean isZero(long[] x) {
        for (int i = 0; i < 5; ++i) {
            if (x[i] == 0L) continue;
            return false;
        }
        return true;
    }

    public static long[] create() {
        return new long[5];
    }

    /**
     * Offsets let five words move into or out of a larger array; xOff + 4 and zOff + 4 must be in
     * range.
     */
    public static void copy(long[] x, int xOff, long[] z, int zOff) {
        z[zOff + 0] = x[xOff + 0];
        z[zOff + 1] = x[xOff + 1];
        z[zOff + 2] = x[xOff + 2];
        z[zOff + 3] = x[xOff + 3];
        z[zOff + 4] = x[xOff + 4];
    }

    public static void copy(long[] x, long[] z) {
        z[0] = x[0];
        z[1] = x[1];
        z[2] = x[2];
        z[3] = x[3];
        z[4] = x[4];
    }
}
