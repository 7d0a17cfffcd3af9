/*
 * Turns ByteBuffer contents into byte arrays, sharing the backing array when it exactly matches
 * the readable bytes and copying otherwise, and chooses between direct and heap allocation.
 */
package o;

import java.nio.ByteBuffer;

public final class ByteBufferUtils {
    private static final byte[] EMPTY_BYTES = new byte[0];

    public static ByteBuffer allocate(int size, boolean useDirectByteBuffer) {
        return useDirectByteBuffer ? ByteBuffer.allocateDirect(size) : ByteBuffer.allocate(size);
    }

    public static byte[] toByteArray(ByteBuffer buffer) {
        byte[] byteArray = null;
        if (buffer.hasArray()) {
            byte[] bArray = buffer.array();
            // The backing array is returned as is only when it starts at offset 0 and its length
            // equals remaining(), so writes to the result also change the buffer.
            if (buffer.arrayOffset() == 0 && bArray.length == buffer.remaining()) {
                byteArray = bArray;
            }
        }
        return byteArray != null ? byteArray : copyToArray(buffer);
    }

    public static byte[] copyToArray(ByteBuffer buffer) {
        if (buffer == null) {
            return EMPTY_BYTES;
        }
        byte[] bArray = new byte[buffer.remaining()];
        // Reading through a duplicate leaves the caller's buffer position where it was.
        buffer.duplicate().get(bArray);
        return bArray;
    }
}
