/*
 * Keeps a byte position and a bit position within that byte. Every read goes through readBit and
 * skipBit, so the emulation-prevention skip in skipBit applies to all reads. That includes the
 * Exp-Golomb codes, which are built on readBits.
 */
package app;

/**
 * Reads bits from a NAL unit payload, most significant bit first, stepping over the emulation
 * prevention byte of each 00 00 03 sequence so that callers see the raw byte sequence payload.
 */
public final class NalBitReader {

    private final byte[] data;
    private final int start;
    private final int limit;
    private int byteOffset;
    private int bitOffset;

    /**
     * offset is the first payload byte and limit is the index just past the last one; a bitOffset
     * of 0 means the top bit.
     */
    public NalBitReader(byte[] data, int offset, int limit) {
        this.data = data;
        this.start = offset;
        this.byteOffset = offset;
        this.limit = limit;
        this.bitOffset = 0;
    }

    public boolean readBit() {
        // There is no check against limit here, so callers must not read past the payload.
        boolean set = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
        skipBit();
        return set;
    }

    public void skipBit() {
        if (++bitOffset == 8) {
            bitOffset = 0;
            // For example, with bytes 00 00 03 01 starting at start, leaving byte 1 finds that
            // byte 2 is an emulation byte, so reading jumps straight to byte 3.
            byteOffset += isEmulationPrevention(byteOffset + 1) ? 2 : 1;
        }
    }

    public void skipBits(int numBits) {
        for (int i = 0; i < numBits; i++) {
            skipBit();
        }
    }

    public int readBits(int numBits) {
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            // Bits come most significant first, so reading 1, 0, 1 gives 5; at most 32 bits fit in
            // the result.
            value = (value << 1) | (readBit() ? 1 : 0);
        }
        return value;
    }

    /** Reads an Exp-Golomb code ue(v): leading zeros n, a one, then n bits. */
    public int readUnsignedExpGolomb() {
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        // For example, the bits 0 0 1 1 1 give two leading zeros, then readBits(2) returns 3, so
        // the result is (1 << 2) - 1 + 3 = 6.
        return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? readBits(leadingZeros) : 0);
    }

    /** Reads se(v): codes 1, 2, 3, 4 map to 1, -1, 2, -2. */
    public int readSignedExpGolomb() {
        int code = readUnsignedExpGolomb();
        // For example, code 6 is even, so the result is -1 * (7 / 2) = -3.
        return ((code % 2) == 0 ? -1 : 1) * ((code + 1) / 2);
    }

    /** Whether the byte at index is the 03 of a 00 00 03 sequence within the payload. */
    private boolean isEmulationPrevention(int index) {
        // The test index - 2 >= start keeps both zero bytes inside the payload, so a 03 in the
        // payload's first two bytes never counts.
        return index - 2 >= start && index < limit && data[index] == 3 && data[index - 2] == 0
                && data[index - 1] == 0;
    }
}
