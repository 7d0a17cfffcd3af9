/*
 * A cursor over the whole array: position starts at 0, each read advances it, and only setPosition
 * checks bounds.
 */
package o;

/**
 * Reads big-endian values from a byte array, from a position up to a limit.
 */
public final class ByteReader {
    private final byte[] data;
    private final int limit;
    private int position;

    public ByteReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public int bytesLeft() {
        return this.limit - this.position;
    }

    public int limit() {
        return this.limit;
    }

    public int getPosition() {
        return this.position;
    }

    public void setPosition(int position) {
        if (position < 0 || position > this.limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + this.limit);
        }
        this.position = position;
    }

    public void skipBytes(int count) {
        // Goes through setPosition, so a skip before 0 or past limit throws
        // IllegalArgumentException and leaves position unchanged.
        setPosition(this.position + count);
    }

    public int readUnsignedByte() {
        return this.data[this.position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public int readInt() {
        // High short first, so bytes 01 02 03 04 give 0x01020304; a first byte of 0x80 or more
        // makes the result negative.
        return (readUnsignedShort() << 16) | readUnsignedShort();
    }
}
