/*
 * Decrypts an input stream in 8-byte blocks, reading one byte ahead so it can tell when the
 * current block is the last. read, read(array), skip and available all go through fillBlock, which
 * loads and decrypts a new block only once pos reaches 8. The constructor fixes the round count,
 * the mode and the four key words. In mode 3, each block also depends on the previous ciphertext
 * through iv. The final block's last byte gives how many trailing bytes to drop.
 */
package common;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class XteaInputStream extends FilterInputStream {
    /**
     * Constant added per round in decryptBlock and also used by expandKey; it is computed once
     * with floating-point math and truncated to a short.
     */
    private static final short DELTA = ((short) ((int) ((Math.sqrt(5.0d) - 1.0d) * Math.pow(2.0d, 15.0d))));
    private byte[] block = new byte[8];
    private int count = 8;
    private byte[] iv = new byte[8];
    private int key0;
    private int key1;
    private int key2;
    private int key3;
    /**
     * Integer.MAX_VALUE marks that no lookahead byte has been read yet; afterwards the field holds
     * the byte following the current block, or -1 at end of input.
     */
    private int lastByte = Integer.MAX_VALUE;
    private int mode;
    /**
     * pos starts equal to 8, like count, so the first read makes fillBlock load a block.
     */
    private int pos = 8;
    private int rounds;
    private byte[] tempBlock = new byte[8];

    public XteaInputStream(InputStream inputStream, int[] iArr, int i, byte[] bArr, int i2, int i3) throws IOException {
        super(inputStream);
        // Clamps rounds to 5..16, so a request of 3 gives 5 and a request of 20 gives 16.
        this.rounds = Math.min(Math.max(i2, 5), 16);
        this.mode = i3;
        // iv is filled only in mode 3, and in that mode bArr needs at least 8 bytes.
        if (i3 == 3) {
            System.arraycopy(bArr, 0, this.iv, 0, 8);
        }
        // Packs iArr[0] as the high 32 bits and iArr[1] as the low 32 bits; the masks stop a
        // negative iArr[1] from sign-extending over the high half.
        setKey((0xffffffffL & ((long) iArr[1])) | (0xffffffffL & ((long) iArr[0])) << 32, i);
    }

    public int read() throws IOException {
        fillBlock();
        if (this.pos >= this.count) {
            return -1;
        }
        byte[] bArr = this.block;
        int i = this.pos;
        this.pos = i + 1;
        return bArr[i] & 255;
    }

    public int read(byte[] bArr, int i, int i2) throws IOException {
        int i3 = i + i2;
        int i4 = i;
        while (i4 < i3) {
            fillBlock();
            if (this.pos >= this.count) {
                // Returns the number of bytes copied so far (i4 - i), or -1 only when nothing was
                // copied; a zero-length request returns 0 without touching the stream.
                return i4 == i ? -1 : i2 - (i3 - i4);
            }
            byte[] bArr2 = this.block;
            int i5 = this.pos;
            this.pos = i5 + 1;
            bArr[i4] = bArr2[i5];
            i4++;
        }
        return i2;
    }

    public long skip(long j) throws IOException {
        long j2 = 0;
        // Skips by decrypting and discarding one byte at a time, so it stops short at the end of
        // the data.
        while (j2 < j && read() != -1) {
            j2++;
        }
        return j2;
    }

    public boolean markSupported() {
        return false;
    }

    public int available() throws IOException {
        // May read and decrypt a whole block, so it can block on the underlying stream and can
        // throw on a short block.
        fillBlock();
        return this.count - this.pos;
    }

    private void setKey(long j, int i) {
        // A zero i derives the key words from j alone through expandKey. Otherwise they mix the
        // low half of j with i: a low half of 2 and i of 3 give key0 2, key1 6 and key2 1, with
        // key3 set to the high half.
        if (i == 0) {
            expandKey(j);
            return;
        }
        int i2 = (int) j;
        this.key0 = i2;
        this.key1 = i2 * i;
        this.key2 = i2 ^ i;
        this.key3 = (int) (j >> 32);
    }

    private void expandKey(long j) {
        this.key0 = (int) j;
        // The arithmetic shift keeps the sign of a negative key in j2.
        long j2 = j >> 3;
        short s = DELTA;
        this.key1 = (int) ((((long) s) * j2) >> 32);
        this.key2 = (int) (j >> 32);
        this.key3 = (int) (j2 + ((long) s));
    }

    private void decryptBlock() {
        // mode 3 chains blocks: the plaintext is XORed with the previous ciphertext block
        if (this.mode == 3) {
            // Saves the ciphertext before the block is decrypted in place, because it becomes the
            // next iv.
            byte[] bArr = this.block;
            System.arraycopy(bArr, 0, this.tempBlock, 0, bArr.length);
        }
        byte[] bArr2 = this.block;
        // Reads the block as two big-endian 32-bit words.
        int i = ((bArr2[3] & 255) + ((bArr2[2] << 8) & 65280) + ((bArr2[1] << 16) & 16711680) + ((bArr2[0] << 24) & -16777216)) & -1;
        int i2 = ((bArr2[7] & 255) + ((bArr2[6] << 8) & 65280) + ((bArr2[5] << 16) & 16711680) + ((bArr2[4] << 24) & -16777216)) & -1;
        // Rounds run backwards: the added term falls from DELTA*rounds down to DELTA*1, and each
        // round undoes the second word before the first.
        for (int i3 = 0; i3 < this.rounds; i3++) {
            short s = DELTA;
            int i6 = this.rounds;
            i2 -= (((s * (i6 - i3)) + i) ^ ((i << 4) + this.key2)) ^ ((i >>> 5) + this.key3);
            i -= (((i2 << 4) + this.key0) ^ ((s * (i6 - i3)) + i2)) ^ ((i2 >>> 5) + this.key1);
        }
        byte[] bArr3 = this.block;
        // Writes both words back into the same buffer in big-endian order.
        bArr3[0] = (byte) (i >> 24);
        bArr3[1] = (byte) (i >> 16);
        bArr3[2] = (byte) (i >> 8);
        bArr3[3] = (byte) i;
        bArr3[4] = (byte) (i2 >> 24);
        bArr3[5] = (byte) (i2 >> 16);
        bArr3[6] = (byte) (i2 >> 8);
        bArr3[7] = (byte) i2;
        if (this.mode == 3) {
            xorWithIv();
            byte[] bArr4 = this.tempBlock;
            System.arraycopy(bArr4, 0, this.iv, 0, bArr4.length);
        }
    }

    private void xorWithIv() {
        int i = 0;
        while (i < 8) {
            byte[] bArr = this.block;
            bArr[i] = (byte) (bArr[i] ^ this.iv[i]);
            i++;
        }
    }

    private int fillBlock() throws IOException {
        int i = this.lastByte;
        if (i == Integer.MAX_VALUE) {
            i = this.in.read();
            this.lastByte = i;
        }
        // A new block loads only when the current one is fully consumed; a padded final block
        // leaves pos below 8, so later reads keep returning end of data.
        if (this.pos == 8) {
            byte[] bArr = this.block;
            bArr[0] = (byte) i;
            if (i >= 0) {
                int i2 = 1;
                do {
                    InputStream inputStream = this.in;
                    byte[] bArr2 = this.block;
                    // A single read may return fewer bytes than asked, so the loop reads until 8
                    // bytes are in or the stream ends.
                    int read = inputStream.read(bArr2, i2, 8 - i2);
                    if (read <= 0) {
                        break;
                    }
                    i2 += read;
                } while (i2 < 8);
                if (i2 >= 8) {
                    decryptBlock();
                    // Reads one byte ahead; -1 means this block is the last.
                    this.lastByte = this.in.read();
                    this.pos = 0;
                    // For the last block, its final byte is the padding length: a final byte of 3
                    // leaves count 5, so only bytes 0..4 are returned.
                    this.count = this.lastByte < 0 ? 8 - (this.block[7] & 255) : 8;
                } else {
                    throw new IllegalStateException("unexpected block size");
                }
            } else {
                // Reaching a block boundary with no more input, such as an empty stream, ends in
                // IllegalStateException; a partial block does the same above.
                throw new IllegalStateException("unexpected block size");
            }
        }
        return this.count;
    }
}
