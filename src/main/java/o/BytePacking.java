/*
 * Byte i takes bits from shift 56-8i, so 0x0102030405060708L becomes 01 to 08 at out[offset] to
 * out[offset+7].
 */
package o;

/**
 * Writes words into byte arrays in big-endian order.
 */
public final class BytePacking {
    private BytePacking() {
    }

    public static void writeLong(long value, byte[] out, int offset) {
        for (int i = 0; i < 8; i++) {
            out[offset + i] = (byte) (value >>> (56 - 8 * i));
        }
    }
}
