/*
 * Each method touches exactly width bytes from offset, one byte per step.
 */
package o;

/**
 * Reads and writes unsigned integers in little-endian byte order (least significant byte first).
 */
public final class ByteCodec {
    private ByteCodec() {
    }

    public static int readInt32(byte[] bytes, int offset) {
        return readUnsigned(bytes, offset, 4);
    }

    /**
     * Reads width bytes (1 to 4) from offset.
     */
    public static int readUnsigned(byte[] bytes, int offset, int width) {
        int value = 0;
        // Starts at the highest byte and shifts each lower one in, e.g. {0x34, 0x12} at width 2
        // gives 0x1234; at width 4 a top byte of 0x80 or more gives a negative int.
        for (int i = width - 1; i >= 0; i--) {
            value = (value << 8) | (bytes[offset + i] & 0xff);
        }
        return value;
    }

    public static void writeInt32(int value, byte[] bytes, int offset) {
        writeUnsigned(value, bytes, offset, 4);
    }

    /**
     * Writes the low width bytes (1 to 4) of value at offset.
     */
    public static void writeUnsigned(int value, byte[] bytes, int offset, int width) {
        for (int i = 0; i < width; i++) {
            bytes[offset + i] = (byte) (value >>> (8 * i));
        }
    }
}
