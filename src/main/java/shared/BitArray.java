/*
 * The wrapper delegates each call unchanged, so its position and bit order follow
 * ParsableBitArray.
 */
package shared;

import com.google.android.exoplayer2.util.ParsableBitArray;

/**
 * Reads and writes a byte array bit by bit, most significant bit first; hands on to ExoPlayer's
 * ParsableBitArray.
 */
public final class BitArray {
    private final ParsableBitArray bits;

    public BitArray(byte[] data) {
        bits = new ParsableBitArray(data);
    }

    public void skipBits(int count) {
        bits.skipBits(count);
    }

    /**
     * Returns the next count bits as an int, most significant first, and moves the position on.
     * For example, on the byte 0xA5, readBits(4) gives 10 and then 5.
     */
    public int readBits(int count) {
        return bits.readBits(count);
    }

    public int bitsLeft() {
        return bits.bitsLeft();
    }

    public void putInt(int value, int count) {
        bits.putInt(value, count);
    }

    /**
     * Reading starts over from the first bit of the new array.
     */
    public void reset(byte[] data) {
        bits.reset(data);
    }
}
