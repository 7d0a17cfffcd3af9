/*
 * Sizes a value with encodedLength, which rejects anything outside 0..MAX_VALUE before any byte is
 * written, then emits flagged low groups and a final unflagged byte.
 */
package o;

/**
 * MQTT variable byte integers: seven bits a byte, least significant group first, the top bit set
 * on every byte but the last. Values run from 0 to 268435455 (four bytes).
 */
public final class IntEncoder {
    public static final int MAX_VALUE = 268_435_455;

    private IntEncoder() {
    }

    public static int encodedLength(int value) {
        if (value < 0 || value > MAX_VALUE) {
            throw new IllegalArgumentException("not a variable byte integer: " + value);
        }
        if (value < 128) {
            return 1;
        }
        if (value < 16_384) {
            return 2;
        }
        if (value < 2_097_152) {
            return 3;
        }
        return 4;
    }

    public static void encode(int value, ByteWriter writer) {
        int remaining = value;
        int bytes = encodedLength(value);
        // For 300 the length is 2: the loop writes (300 & 0x7f) | 0x80 = 172, then 300 >>> 7 = 2
        // is written last.
        for (int i = 1; i < bytes; i++) {
            writer.writeByte((remaining & 0x7f) | 0x80);
            remaining >>>= 7;
        }
        writer.writeByte(remaining);
    }
}
