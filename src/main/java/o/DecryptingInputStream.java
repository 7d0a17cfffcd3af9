/*
 * Wraps an input stream and decrypts it in 16-byte blocks with a table-driven, AES-like inverse
 * cipher. Each round takes its bytes from state words chosen through the inverted permutations
 * given at construction. Every read path goes through fillBlock, which decrypts the next block
 * once the buffer is drained and reads one byte ahead to spot the last block. The read methods
 * then copy from outputBlock and advance position. Bytes covered by the final block's pad count
 * are never returned. Mark and reset are unsupported and do nothing.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class DecryptingInputStream extends FilterInputStream
{
    /**
     * The key is expanded into round-key words here. Each keyShare row must be a permutation whose
     * values can serve as indexes into both the state array and the row itself.
     */
    public DecryptingInputStream(final InputStream in, final int rounds, final byte[] key, final byte[][] keyShare) {
        super(in);
        this.state = new int[4];
        this.inputBlock = new byte[16];
        this.outputBlock = new byte[16];
        // Integer.MAX_VALUE marks that no byte has been read ahead yet; in.read() only returns
        // -1..255, so the marker cannot clash with a real result.
        this.lookahead = Integer.MAX_VALUE;
        // Setting position to 16 marks the buffer as used up, so the first read triggers
        // decryption of a block.
        this.position = 16;
        this.blockLength = 16;
        this.rounds = rounds;
        this.roundKeys = BlockCipherTables.expandKey(key, rounds);
        this.inverseKeys = invertKeys(keyShare);
    }
    
    // Inverts each byte permutation: inverted[i][permutation[i][j]] == j.
    private static byte[][] invertKeys(final byte[][] permutations) {
        final byte[][] inverted = new byte[permutations.length][];
        for (int i = 0; i < permutations.length; ++i) {
            inverted[i] = new byte[permutations[i].length];
            for (int j = 0; j < permutations[i].length; ++j) {
                // Each byte value is used as an index, so it must lie in 0..length-1; a negative
                // byte throws ArrayIndexOutOfBoundsException, and a repeated value leaves some
                // slot at zero.
                inverted[i][permutations[i][j]] = (byte)j;
            }
        }
        return inverted;
    }
    
    @Override
    public int read() throws IOException {
        this.fillBlock();
        // Position reaches blockLength and stays there only once the final, shortened block has
        // been drained.
        if (this.position >= this.blockLength) {
            return -1;
        }
        final byte[] outputBlock = this.outputBlock;
        final int position = this.position;
        this.position = position + 1;
        return outputBlock[position] & 0xFF;
    }
    
    @Override
    public int read(final byte[] array) throws IOException {
        return this.read(array, 0, array.length);
    }
    
    @Override
    public int read(final byte[] array, final int offset, final int length) throws IOException {
        for (int end = offset + length, index = offset; index < end; ++index) {
            this.fillBlock();
            if (this.position >= this.blockLength) {
                // Returns the count copied so far. With offset 2 and length 10, end is 12; if the
                // data runs out at index 6, the result is 10 - (12 - 6) = 4.
                return (index == offset) ? -1 : (length - (end - index));
            }
            final byte[] outputBlock = this.outputBlock;
            final int position = this.position;
            this.position = position + 1;
            array[index] = outputBlock[position];
        }
        // With length 0 the loop never runs, so 0 is returned without touching the underlying
        // stream.
        return length;
    }
    
    @Override
    public long skip(final long count) throws IOException {
        long skipped = 0L;
        // Skipping decrypts and discards one byte at a time; a count of zero or less returns 0.
        while (skipped < count && this.read() != -1) {
            ++skipped;
        }
        return skipped;
    }
    
    @Override
    public int available() throws IOException {
        // Counts only the bytes left in the current decrypted block, and may block while the next
        // block is read and decrypted.
        this.fillBlock();
        return this.blockLength - this.position;
    }
    
    @Override
    public void close() throws IOException {
        super.close();
    }
    
    @Override
    public boolean markSupported() {
        return false;
    }
    
    /**
     * Does nothing, in line with markSupported returning false; reset below does nothing as well.
     */
    @Override
    public synchronized void mark(final int readLimit) {
    }
    
    @Override
    public synchronized void reset() throws IOException {
    }
    
    // Decrypts the next 16-byte block once the current one is used up; one byte is read
    // ahead so that the last block can be shortened by the pad length in its final byte.
    private int fillBlock() throws IOException {
        // An empty underlying stream makes this first read-ahead return -1, so the block step
        // below throws IllegalStateException instead of reporting end of stream.
        if (this.lookahead == Integer.MAX_VALUE) {
            this.lookahead = this.in.read();
        }
        if (this.position == 16) {
            // The byte read ahead becomes the first byte of the new block, so only 15 more are
            // requested.
            this.inputBlock[0] = (byte)this.lookahead;
            if (this.lookahead < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int i = 1;
            // Loops because in.read may return fewer bytes than asked for; a result of 0 or -1
            // stops it, and a partial block then throws.
            do {
                final int read = this.in.read(this.inputBlock, i, 16 - i);
                if (read <= 0) {
                    break;
                }
                i += read;
            } while (i < 16);
            if (i < 16) {
                throw new IllegalStateException("unexpected block size");
            }
            this.decryptBlock(this.inputBlock, 0, this.outputBlock, 0);
            this.lookahead = this.in.read();
            this.position = 0;
            // When no byte follows, the block's last byte is the pad count: a last byte of 5
            // leaves 16 - 5 = 11 readable bytes.
            this.blockLength = ((this.lookahead < 0) ? (16 - (this.outputBlock[15] & 0xFF)) : 16);
        }
        return this.blockLength;
    }
    
    private void decryptBlock(final byte[] array, final int offset, final byte[] output, final int outOffset) {
        final int[] state = this.state;
        final int[] roundKeys = this.roundKeys;
        final byte[][] inverseKeys = this.inverseKeys;
        int pos = offset;
        // Packs each group of four bytes into a big-endian word and XORs it with the first
        // round-key words; the top byte needs no mask, since shifting by 24 discards its sign
        // bits.
        state[0] = (array[pos++] << 24 | (array[pos++] & 0xFF) << 16 | (array[pos++] & 0xFF) << 8 | (array[pos++] & 0xFF)) ^ roundKeys[0];
        state[1] = (array[pos++] << 24 | (array[pos++] & 0xFF) << 16 | (array[pos++] & 0xFF) << 8 | (array[pos++] & 0xFF)) ^ roundKeys[1];
        state[2] = (array[pos++] << 24 | (array[pos++] & 0xFF) << 16 | (array[pos++] & 0xFF) << 8 | (array[pos++] & 0xFF)) ^ roundKeys[2];
        state[3] = (array[pos++] << 24 | (array[pos++] & 0xFF) << 16 | (array[pos++] & 0xFF) << 8 | (array[pos] & 0xFF)) ^ roundKeys[3];
        int i = 1;
        int num = 4;
        // Runs rounds - 1 full rounds through t0..t3, each round consuming four round-key words.
        // Every lookup reads the state word picked by inverseKeys[row][column] rather than a fixed
        // rotation.
        while (i < this.rounds) {
            final int col0 = t0[state[inverseKeys[0][0]] >>> 24] ^ t1[state[inverseKeys[1][0]] >>> 16 & 0xFF] ^ t2[state[inverseKeys[2][0]] >>> 8 & 0xFF] ^ t3[state[inverseKeys[3][0]] & 0xFF] ^ roundKeys[num];
            final int col1 = t0[state[inverseKeys[0][1]] >>> 24] ^ t1[state[inverseKeys[1][1]] >>> 16 & 0xFF] ^ t2[state[inverseKeys[2][1]] >>> 8 & 0xFF] ^ t3[state[inverseKeys[3][1]] & 0xFF] ^ roundKeys[num + 1];
            final int col2 = t0[state[inverseKeys[0][2]] >>> 24] ^ t1[state[inverseKeys[1][2]] >>> 16 & 0xFF] ^ t2[state[inverseKeys[2][2]] >>> 8 & 0xFF] ^ t3[state[inverseKeys[3][2]] & 0xFF] ^ roundKeys[num + 2];
            final int col3 = t0[state[inverseKeys[0][3]] >>> 24] ^ t1[state[inverseKeys[1][3]] >>> 16 & 0xFF] ^ t2[state[inverseKeys[2][3]] >>> 8 & 0xFF] ^ t3[state[inverseKeys[3][3]] & 0xFF] ^ roundKeys[num + 3];
            // The state is written back only after all four columns are computed, so every lookup
            // in a round sees the previous round's values.
            state[0] = col0;
            state[1] = col1;
            state[2] = col2;
            state[3] = col3;
            ++i;
            num += 4;
        }
        // The last round skips the column tables and uses only inverseSbox with the final key
        // words. It reads words 4*rounds through 4*rounds+3, so roundKeys needs at least
        // 4*(rounds+1) entries.
        final int key0 = roundKeys[num];
        // XOR with the unmasked shifted key is still correct, because the cast to byte keeps only
        // the low 8 bits.
        output[outOffset] = (byte)(inverseSbox[state[inverseKeys[0][0]] >>> 24] ^ key0 >>> 24);
        output[outOffset + 1] = (byte)(inverseSbox[state[inverseKeys[1][0]] >>> 16 & 0xFF] ^ key0 >>> 16);
        output[outOffset + 2] = (byte)(inverseSbox[state[inverseKeys[2][0]] >>> 8 & 0xFF] ^ key0 >>> 8);
        output[outOffset + 3] = (byte)(inverseSbox[state[inverseKeys[3][0]] & 0xFF] ^ key0);
        final int key1 = roundKeys[num + 1];
        output[outOffset + 4] = (byte)(inverseSbox[state[inverseKeys[0][1]] >>> 24] ^ key1 >>> 24);
        output[outOffset + 5] = (byte)(inverseSbox[state[inverseKeys[1][1]] >>> 16 & 0xFF] ^ key1 >>> 16);
        output[outOffset + 6] = (byte)(inverseSbox[state[inverseKeys[2][1]] >>> 8 & 0xFF] ^ key1 >>> 8);
        output[outOffset + 7] = (byte)(inverseSbox[state[inverseKeys[3][1]] & 0xFF] ^ key1);
        final int key2 = roundKeys[num + 2];
        output[outOffset + 8] = (byte)(inverseSbox[state[inverseKeys[0][2]] >>> 24] ^ key2 >>> 24);
        output[outOffset + 9] = (byte)(inverseSbox[state[inverseKeys[1][2]] >>> 16 & 0xFF] ^ key2 >>> 16);
        output[outOffset + 10] = (byte)(inverseSbox[state[inverseKeys[2][2]] >>> 8 & 0xFF] ^ key2 >>> 8);
        output[outOffset + 11] = (byte)(inverseSbox[state[inverseKeys[3][2]] & 0xFF] ^ key2);
        final int key3 = roundKeys[num + 3];
        output[outOffset + 12] = (byte)(inverseSbox[state[inverseKeys[0][3]] >>> 24] ^ key3 >>> 24);
        output[outOffset + 13] = (byte)(inverseSbox[state[inverseKeys[1][3]] >>> 16 & 0xFF] ^ key3 >>> 16);
        output[outOffset + 14] = (byte)(inverseSbox[state[inverseKeys[2][3]] >>> 8 & 0xFF] ^ key3 >>> 8);
        output[outOffset + 15] = (byte)(inverseSbox[state[inverseKeys[3][3]] & 0xFF] ^ key3);
    }
    
    /**
     * The t0..t3 and inverseSbox tables are shared by all instances and come from
     * BlockCipherTables when the class loads.
     */
    private static final int[] t0;
    private static final int[] t1;
    private static final int[] t2;
    private static final int[] t3;
    private static final byte[] inverseSbox;
    private final int rounds;
    private final int[] roundKeys;
    private final byte[][] inverseKeys;
    /**
     * The state is scratch space reused for every block, so an instance decrypts one block at a
     * time.
     */
    private final int[] state;
    private final byte[] inputBlock;
    private final byte[] outputBlock;
    /**
     * Holds the next raw byte, or -1 at the end of the input, or Integer.MAX_VALUE before the
     * first read.
     */
    private int lookahead;
    /**
     * The next index in outputBlock to return; 16 means the buffer is empty.
     */
    private int position;
    /**
     * The number of valid bytes in outputBlock: 16 for every block except the last.
     */
    private int blockLength;
    
    static {
        inverseSbox = BlockCipherTables.inverseSbox;
        t0 = BlockCipherTables.t0;
        t1 = BlockCipherTables.t1;
        t2 = BlockCipherTables.t2;
        t3 = BlockCipherTables.t3;
    }
}
