/*
 * The same helpers as the five-word set, but over nine longs: allocation, copying, zero, one and
 * equality tests, and conversion to a non-negative BigInteger, with createWide giving eighteen
 * longs. Arrays shorter than nine elements cause an index exception.
 */
package o;

import java.math.BigInteger;

/**
 * Operations on 576-bit values held in nine longs, least significant word first.
 */
public abstract class Long576 {
    public static void copy(long[] x, long[] z) {
        z[0] = x[0];
        z[1] = x[1];
        z[2] = x[2];
        z[3] = x[3];
        z[4] = x[4];
        z[5] = x[5];
        z[6] = x[6];
        z[7] = x[7];
        z[8] = x[8];
    }

    public static boolean equal(long[] x, long[] y) {
        int i = 8;
        while (i >= 0) {
            if (x[i] != y[i]) {
                return false;
            }
            --i;
        }
        return true;
    }

    public static long[] createWide() {
        return new long[18];
    }

    /**
     * Offsets let the nine words be copied into or out of a larger array, such as an eighteen-long
     * wide value; xOff + 8 and zOff + 8 must be in range.
     */
    public static void copy(long[] x, int xOff, long[] z, int zOff) {
        z[zOff + 0] = x[xOff + 0];
        z[zOff + 1] = x[xOff + 1];
        z[zOff + 2] = x[xOff + 2];
        z[zOff + 3] = x[xOff + 3];
        z[zOff + 4] = x[xOff + 4];
        z[zOff + 5] = x[xOff + 5];
        z[zOff + 6] = x[xOff + 6];
        z[zOff + 7] = x[xOff + 7];
        z[zOff + 8] = x[xOff + 8];
    }

    public static boolean isOne(long[] x) {
        if (x[0] != 1L) {
            return false;
        }
        for (int i = 1; i < 9; ++i) {
            if (x[i] == 0L) continue;
            return false;
        }
        return true;
    }

    public static boolean isZero(long[] x) {
        for (int i = 0; i < 9; ++i) {
            if (x[i] == 0L) continue;
            return false;
        }
        return true;
    }

    public static BigInteger toBigInteger(long[] x) {
        byte[] bytes = new byte[72];
        for (int i = 0; i < 9; ++i) {
            long l = x[i];
            if (l == 0L) continue;
            // Word i is written at byte (8 - i) << 3, so word 8 lands at byte 0 and word 0 at byte
            // 64, most significant first; zero words stay as the array's initial zeros.
            ByteUtils.putLong(l, bytes, 8 - i << 3);
        }
        // Signum 1 treats the 72 bytes as an unsigned magnitude.
        return new BigInteger(1, bytes);
    }

    public static long[] create() {
        return new long[9];
    }
}
