/*
 * Packs input bytes into 4-byte words, handing each full word to the subclass through processBlock
 * and counting every byte. Arrays fill any partial word first, then pass whole words straight from
 * the caller's array, then buffer the tail. finish pads, reports the length in bits through
 * processLength, then calls padAndProcess; values() resets the count and buffer for reuse.
 */
package o;

public abstract class BlockDigest implements NavControllerViewModel$1, updateRange {
    private long byteCount;
    private final byte[] xBuf;
    private int xBufOff;

    protected BlockDigest() {
        this.xBuf = new byte[4];
        this.xBufOff = 0;
    }

    protected BlockDigest(BlockDigest other) {
        this.xBuf = new byte[4];
        this.xBufOff = 0;
        copyIn(other);
    }

    @Override
    public int $values() {
        return 64;
    }

    @Override
    public void $values(byte b) {
        this.xBuf[this.xBufOff] = b;
        int i = this.xBufOff + 1;
        this.xBufOff = i;
        byte[] buf = this.xBuf;
        // A full word is processed at once, which keeps xBufOff in 0..3 between calls.
        if (i == buf.length) {
            processBlock(buf, 0);
            this.xBufOff = 0;
        }
        this.byteCount++;
    }

    public void finish() {
        // The bit length is taken before padding, because the padding bytes also raise byteCount;
        // 5 bytes fed in give 40 bits.
        long bitLength = this.byteCount << 3;
        // pad with 0x80 followed by zeros up to the next word boundary
        $values((byte)0x80);

        while (xBufOff != 0) {
            $values((byte) 0);
        }

        processLength(bitLength);
        padAndProcess();
    }

    protected void copyIn(BlockDigest blockDigest) {
        byte[] otherBuf = blockDigest.xBuf;
        // The copy constructor relies on this so the copy resumes mid-word from the same point.
        System.arraycopy(otherBuf, 0, this.xBuf, 0, otherBuf.length);
        this.xBufOff = blockDigest.xBufOff;
        this.byteCount = blockDigest.byteCount;
    }

    protected abstract void padAndProcess();

    @Override
    public void values() {
        this.byteCount = 0;
        this.xBufOff = 0;

        for (int i = 0; i < this.xBuf.length; i++) {
            this.xBuf[i] = 0;
        }
    }

    protected abstract void processLength(long bitLength);

    protected abstract void processBlock(byte[] in, int inOff);

    @Override
    public void values(byte[] in, int inOff, int len) {
        int i = 0;
        // A negative len reads and counts nothing.
        int max = Math.max(0, len);
        // complete a partially filled word first
        if (this.xBufOff != 0) {
            while (true) {
                if (i >= max) {
                    break;
                }
                byte[] buf = this.xBuf;
                int off = this.xBufOff;
                int next = off + 1;
                this.xBufOff = next;
                buf[off] = in[inOff + i];
                i++;
                if (next == 4) {
                    processBlock(buf, 0);
                    this.xBufOff = 0;
                    break;
                }
            }
        }
        // process whole words directly from the input
        int pos = i;
        while (true) {
            // end is i plus the largest multiple of 4 that is left: with i = 2 and max = 13, end
            // is 10, so words start at 2 and 6 and bytes 10 to 12 are buffered.
            int end = i + ((max - i) & -4);
            if (pos >= end) {
                break;
            }
            processBlock(in, inOff + pos);
            pos += 4;
        }
        // buffer the remaining bytes
        while (pos < max) {
            byte[] buf = this.xBuf;
            int off = this.xBufOff;
            this.xBufOff = off + 1;
            buf[off] = in[inOff + pos];
            pos++;
        }
        // Counts every byte taken, whether it was processed as a word or left in the buffer.
        this.byteCount += max;
    }
}
