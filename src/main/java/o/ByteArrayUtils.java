/*
 * Each method is one call into BouncyCastle's Arrays, so null handling and hash values are that
 * library's; this class adds no checks of its own.
 */
package o;

import org.bouncycastle.util.Arrays;

/**
 * Null-safe byte array copy, comparison and hash (BytesWithCode), on BouncyCastle's Arrays.
 */
public final class ByteArrayUtils {
    private ByteArrayUtils() {
    }

    public static byte[] copy(byte[] data) {
        return Arrays.clone(data);
    }

    public static boolean areEqual(byte[] a, byte[] b) {
        return Arrays.areEqual(a, b);
    }

    public static int hash(byte[] data) {
        return Arrays.hashCode(data);
    }
}
