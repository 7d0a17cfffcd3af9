package o;

import java.nio.Buffer;

/**
 * Buffer position calls made through the Buffer type, so code built on newer JDKs (where
 * ByteBuffer overrides them) still links on older runtimes.
 */
public final class BufferCompat {
    private BufferCompat() {
    }

    public static void flip(Buffer buffer) {
        buffer.flip();
    }

    public static void position(Buffer buffer, int position) {
        buffer.position(position);
    }

    public static void limit(Buffer buffer, int limit) {
        buffer.limit(limit);
    }
}
