/*
 * Checks whether a long fits an unsigned 16-bit or 32-bit value, with inclusive bounds.
 */
package o;

public final class UnsignedRanges {
    public static final boolean isUnsignedShort(long n2) {
        return 0L <= n2 && n2 <= 0xFFFFL ? true : false;
    }

    public static final boolean isUnsignedInt(long n2) {
        return 0L <= n2 && n2 <= 0xFFFFFFFFL ? true : false;
    }
}
