/*
 * Wraps a Netty buffer. Each read advances the buffer's reader index, so reads consume the bytes
 * in order.
 */
package app;

import io.netty.buffer.ByteBuf;

/** The rest of an MQTT packet after its fixed header, read front to back. */
public final class PacketBuffer {
    final ByteBuf buf;

    public PacketBuffer(ByteBuf buf) {
        this.buf = buf;
    }

    public int readableBytes() {
        return buf.readableBytes();
    }

    public boolean isReadable() {
        return buf.isReadable();
    }

    /**
     * Yields 0 to 255. readUnsignedShort reads two bytes, high byte first, and yields 0 to 65535.
     * Reading past the end throws IndexOutOfBoundsException.
     */
    public short readUnsignedByte() {
        return buf.readUnsignedByte();
    }

    public int readUnsignedShort() {
        return buf.readUnsignedShort();
    }
}
