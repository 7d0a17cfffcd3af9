package o;

import java.nio.ByteBuffer;

/**
 * MQTT binary data: a two-byte length, then the bytes.
 */
public final class BinaryData {
    private BinaryData() {
    }

    public static int encodedLength(ByteBuffer data) {
        return 2 + data.remaining();
    }

    /**
     * Writes the buffer's remaining bytes; the buffer's own position does not move.
     */
    public static void encode(ByteBuffer data, ByteWriter writer) {
        ByteBuffer view = data.duplicate();
        byte[] bytes = new byte[view.remaining()];
        view.get(bytes);
        writer.writeShort(bytes.length);
        writer.writeBytes(bytes, 0, bytes.length);
    }
}
