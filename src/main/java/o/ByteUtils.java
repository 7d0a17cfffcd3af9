/*
 * Fills from the last byte backwards, taking the low byte then shifting, so 0x0102L ends with 01
 * 02 at off+6 and off+7.
 */
package o;

/**
 * Byte-array helpers.
 */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** Writes value big-endian into the eight bytes of bs starting at off. */
    public static void putLong(long value, byte[] bs, int off) {
        for (int i = 7; i >= 0; --i) {
            bs[off + i] = (byte) value;
            value >>>= 8;
        }
    }
}
