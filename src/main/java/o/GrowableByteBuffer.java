/*
 * Collects appended byte ranges into one array that doubles when full, and hands back a copy
 * trimmed to the bytes written.
 */
package o;

import java.util.Arrays;

/**
 * Byte buffer that grows as BufferOutputStream appends to it.
 */
public class GrowableByteBuffer {
    private byte[] bytes = new byte[32];
    private int size;

    public void append(byte[] b, int off, int len) {
        if (size + len > bytes.length) {
            // Grows to the larger of double size and the exact need: with 32 bytes, size 30 and
            // len 10, the new length is max(64, 40) = 64.
            bytes = Arrays.copyOf(bytes, Math.max(bytes.length * 2, size + len));
        }
        System.arraycopy(b, off, bytes, size, len);
        size += len;
    }

    public byte[] toByteArray() {
        // The copy is cut to size, so the unused tail of the array never reaches the caller.
        return Arrays.copyOf(bytes, size);
    }
}
