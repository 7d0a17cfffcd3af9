package o;

/**
 * Byte-array helpers.
 */
public final class ByteArrays {
    private ByteArrays() {
    }

    /** A copy of data, or null when data is null. */
    public static byte[] copyOf(byte[] data) {
        return data == null ? null : data.clone();
    }
}
