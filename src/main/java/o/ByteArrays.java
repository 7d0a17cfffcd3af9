/*
 * Two stateless helpers over plain arrays.
 */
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

    /** The index of the first b at or after from, or data.length when there is none. */
    public static int indexOf(byte[] data, int from, byte b) {
        // A from past the end skips the loop, e.g. from 9 on five bytes returns 5; a negative from
        // throws ArrayIndexOutOfBoundsException.
        for (int i = from; i < data.length; i++) {
            if (data[i] == b) {
                return i;
            }
        }
        return data.length;
    }
}
