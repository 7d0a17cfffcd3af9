package app;

public class ByteMasker
{
    // XORs every byte whose index bit is set in the mask with the given byte.
    public static void applyMask(final byte[] array, final byte b, final long mask) {
        for (int i = 0; i < array.length; ++i) {
            // Only indices 0 to 63 can match, since 1L << i wraps its shift count. Index 64 tests
            // bit 0 again, so longer arrays repeat the mask every 64 bytes.
            if ((1L << i & mask) != 0x0L) {
                final int index = i;
                array[index] ^= b;
            }
        }
    }
}
