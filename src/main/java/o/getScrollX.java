/*
 * Static helpers that compare and hash byte ranges given as half-open [from, to) bounds, without
 * copying the arrays.
 */
package o;

/**
 * Byte-range helpers used by getItemCount: equality and hashing over a part of an array.
 */
public final class getScrollX {
    private getScrollX() {
    }

    /**
     * True when a[aFrom, aTo) and b[bFrom, bTo) hold the same bytes.
     */
    public static boolean valueOf(byte[] a, int aFrom, int aTo, byte[] b, int bFrom, int bTo) {
        int length = aTo - aFrom;
        // Ranges of different length are unequal at once; equal lengths are compared byte by byte,
        // so two empty ranges are equal.
        if (length != bTo - bFrom) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (a[aFrom + i] != b[bFrom + i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Hash of the bytes in a[from, to), computed as Arrays.hashCode would over that range.
     */
    public static int InstrumentAction(byte[] a, int from, int to) {
        int result = 1;
        for (int i = from; i < to; i++) {
            // Same recurrence as Arrays.hashCode: bytes {1, 2} give (31 + 1) * 31 + 2 = 994, and
            // an empty range gives 1; bytes are signed, so 0xFF adds -1.
            result = 31 * result + a[i];
        }
        return result;
    }
}
