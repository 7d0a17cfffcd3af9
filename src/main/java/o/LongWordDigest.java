/*
 * Gathers input into big-endian 64-bit words, and every sixteen of them fill the schedule w and
 * trigger one compression over h1 to h8. Two counters track the message length, so finish can
 * append the padding and the 128-bit bit length before the last block. Subclasses supply the
 * starting state, output size and doFinal. The copy constructor, through copyIn, lets a digest be
 * cloned partway through a message.
 */
package o;

/**
 * Base of the SHA-2 digests on 64-bit words (SHA-384, SHA-512): buffers the input into 128-byte
 * blocks, pads the message with its 128-bit bit length and runs the compression on the state words
 * h1 to h8, which a subclass sets in reset and reads out in doFinal.
 */
public abstract class LongWordDigest implements CopyableState {
    /**
     * The block size in bytes: 16 words of 8 bytes each.
     */
    private static final int BYTE_LENGTH = 128;

    /**
     * Collects bytes until a full 8-byte word is ready for processWord.
     */
    private final byte[] wordBuffer = new byte[8];
    private int wordBufferOffset;
    /**
     * Counts the bytes fed in; adjustByteCounts keeps it below 2^61, so shifting it left by 3 to
     * get bits can't overflow.
     */
    private long byteCount1;
    /**
     * The high 64 bits of the message's bit length, fed from byteCount1's overflow.
     */
    private long byteCount2;

    protected long h1, h2, h3, h4, h5, h6, h7, h8;

    /**
     * The message schedule: entries 0 to 15 take the block's words, and processBlock expands them
     * into entries 16 to 79.
     */
    private final long[] w = new long[80];
    /**
     * How many words of the current block are in w; it is 0 to 15 between calls.
     */
    private int wordOffset;

    protected LongWordDigest() {
        reset();
    }

    protected LongWordDigest(LongWordDigest digest) {
        copyIn(digest);
    }

    public abstract String getAlgorithmName();

    public abstract int getDigestSize();

    public abstract int doFinal(byte[] out, int outOff);

    protected void copyIn(LongWordDigest digest) {
        // Copies every field, the partial word and partial block included, so the copy carries on
        // exactly where digest stands.
        System.arraycopy(digest.wordBuffer, 0, wordBuffer, 0, wordBuffer.length);
        wordBufferOffset = digest.wordBufferOffset;
        byteCount1 = digest.byteCount1;
        byteCount2 = digest.byteCount2;
        h1 = digest.h1;
        h2 = digest.h2;
        h3 = digest.h3;
        h4 = digest.h4;
        h5 = digest.h5;
        h6 = digest.h6;
        h7 = digest.h7;
        h8 = digest.h8;
        System.arraycopy(digest.w, 0, w, 0, w.length);
        wordOffset = digest.wordOffset;
    }

    public int getByteLength() {
        return BYTE_LENGTH;
    }

    public void update(byte in) {
        wordBuffer[wordBufferOffset++] = in;
        // A full word goes into the schedule at once, so wordBufferOffset stays between 0 and 7
        // between calls.
        if (wordBufferOffset == wordBuffer.length) {
            processWord(wordBuffer, 0);
            wordBufferOffset = 0;
        }
        byteCount1++;
    }

    public void update(byte[] in, int inOff, int len) {
        // First completes any partial word byte by byte, so the fast loop below starts on a word
        // boundary.
        while (wordBufferOffset != 0 && len > 0) {
            update(in[inOff]);
            inOff++;
            len--;
        }
        // Whole words are read straight from in, skipping the byte buffer.
        while (len >= wordBuffer.length) {
            processWord(in, inOff);
            inOff += wordBuffer.length;
            len -= wordBuffer.length;
            byteCount1 += wordBuffer.length;
        }
        // The remaining 0 to 7 bytes wait in wordBuffer for more input.
        while (len > 0) {
            update(in[inOff]);
            inOff++;
            len--;
        }
    }

    /** Pads the message: a 1 bit, zeros, then the message length in bits as 128 bits. */
    public void finish() {
        adjustByteCounts();
        // The lengths are taken before padding because the padding bytes below also go through
        // update and raise byteCount1.
        long lowBitLength = byteCount1 << 3;
        long highBitLength = byteCount2;
        update((byte) 128);
        // Zeros run only to the next word boundary, because every later slot of w is already 0
        // from the last clear. Example: an empty message gives 0x80 and seven zeros, so w[0] holds
        // the 1 bit and wordOffset is 1.
        while (wordBufferOffset != 0) {
            update((byte) 0);
        }
        processLength(lowBitLength, highBitLength);
        processBlock();
    }

    public void reset() {
        byteCount1 = 0;
        byteCount2 = 0;
        wordBufferOffset = 0;
        java.util.Arrays.fill(wordBuffer, (byte) 0);
        wordOffset = 0;
        java.util.Arrays.fill(w, 0L);
    }

    private void processWord(byte[] in, int inOff) {
        long word = 0;
        // Big-endian: the first byte ends up in the word's top 8 bits.
        for (int i = 0; i < 8; i++) {
            word = (word << 8) | (in[inOff + i] & 0xff);
        }
        w[wordOffset] = word;
        // The sixteenth word completes a 128-byte block, which is compressed at once.
        if (++wordOffset == 16) {
            processBlock();
        }
    }

    /** Carries the byte count's overflow into the high word, which counts bits. */
    private void adjustByteCounts() {
        // Example: byteCount1 = 2^61 becomes 0 and byteCount2 gains 1, since 2^61 bytes are
        // exactly 2^64 bits.
        if (byteCount1 > 0x1fffffffffffffffL) {
            byteCount2 += byteCount1 >>> 61;
            byteCount1 &= 0x1fffffffffffffffL;
        }
    }

    private void processLength(long lowW, long hiW) {
        // Only 14 slots fit beside the two length words. If the padding already filled slot 14,
        // that block is compressed first and the length goes into a fresh, zeroed block. Example:
        // a 112-byte input leaves wordOffset at 15 after padding.
        if (wordOffset > 14) {
            processBlock();
        }
        // The high length word goes before the low one, matching the big-endian word order.
        w[14] = hiW;
        w[15] = lowW;
    }

    private void processBlock() {
        adjustByteCounts();
        // Expands the 16 block words into the full 80-word schedule.
        for (int t = 16; t < 80; t++) {
            w[t] = sigma1(w[t - 2]) + w[t - 7] + sigma0(w[t - 15]) + w[t - 16];
        }
        // Works on copies, so h1 to h8 change only after all 80 rounds.
        long a = h1, b = h2, c = h3, d = h4, e = h5, f = h6, g = h7, h = h8;
        for (int t = 0; t < 80; t++) {
            long t1 = h + sum1(e) + ch(e, f, g) + K[t] + w[t];
            long t2 = sum0(a) + maj(a, b, c);
            h = g;
            g = f;
            f = e;
            e = d + t1;
            d = c;
            c = b;
            b = a;
            a = t1 + t2;
        }
        // Adds the rounds' result into the running state, chaining this block to the next.
        h1 += a;
        h2 += b;
        h3 += c;
        h4 += d;
        h5 += e;
        h6 += f;
        h7 += g;
        h8 += h;
        wordOffset = 0;
        // Clears only the block words; entries 16 to 79 are recomputed before use, and finish
        // relies on the unused slots being 0.
        java.util.Arrays.fill(w, 0, 16, 0L);
    }

    private static long ch(long x, long y, long z) {
        return (x & y) ^ (~x & z);
    }

    private static long maj(long x, long y, long z) {
        return (x & y) ^ (x & z) ^ (y & z);
    }

    private static long sum0(long x) {
        return Long.rotateRight(x, 28) ^ Long.rotateRight(x, 34) ^ Long.rotateRight(x, 39);
    }

    private static long sum1(long x) {
        return Long.rotateRight(x, 14) ^ Long.rotateRight(x, 18) ^ Long.rotateRight(x, 41);
    }

    private static long sigma0(long x) {
        return Long.rotateRight(x, 1) ^ Long.rotateRight(x, 8) ^ (x >>> 7);
    }

    private static long sigma1(long x) {
        return Long.rotateRight(x, 19) ^ Long.rotateRight(x, 61) ^ (x >>> 6);
    }

    /** The first 64 bits of the fractional parts of the cube roots of the first 80 primes. */
    private static final long[] K = {
            0x428a2f98d728ae22L, 0x7137449123ef65cdL, 0xb5c0fbcfec4d3b2fL, 0xe9b5dba58189dbbcL,
            0x3956c25bf348b538L, 0x59f111f1b605d019L, 0x923f82a4af194f9bL, 0xab1c5ed5da6d8118L,
            0xd807aa98a3030242L, 0x12835b0145706fbeL, 0x243185be4ee4b28cL, 0x550c7dc3d5ffb4e2L,
            0x72be5d74f27b896fL, 0x80deb1fe3b1696b1L, 0x9bdc06a725c71235L, 0xc19bf174cf692694L,
            0xe49b69c19ef14ad2L, 0xefbe4786384f25e3L, 0x0fc19dc68b8cd5b5L, 0x240ca1cc77ac9c65L,
            0x2de92c6f592b0275L, 0x4a7484aa6ea6e483L, 0x5cb0a9dcbd41fbd4L, 0x76f988da831153b5L,
            0x983e5152ee66dfabL, 0xa831c66d2db43210L, 0xb00327c898fb213fL, 0xbf597fc7beef0ee4L,
            0xc6e00bf33da88fc2L, 0xd5a79147930aa725L, 0x06ca6351e003826fL, 0x142929670a0e6e70L,
            0x27b70a8546d22ffcL, 0x2e1b21385c26c926L, 0x4d2c6dfc5ac42aedL, 0x53380d139d95b3dfL,
            0x650a73548baf63deL, 0x766a0abb3c77b2a8L, 0x81c2c92e47edaee6L, 0x92722c851482353bL,
            0xa2bfe8a14cf10364L, 0xa81a664bbc423001L, 0xc24b8b70d0f89791L, 0xc76c51a30654be30L,
            0xd192e819d6ef5218L, 0xd69906245565a910L, 0xf40e35855771202aL, 0x106aa07032bbd1b8L,
            0x19a4c116b8d2d0c8L, 0x1e376c085141ab53L, 0x2748774cdf8eeb99L, 0x34b0bcb5e19b48a8L,
            0x391c0cb3c5c95a63L, 0x4ed8aa4ae3418acbL, 0x5b9cca4f7763e373L, 0x682e6ff3d6b2b8a3L,
            0x748f82ee5defb2fcL, 0x78a5636f43172f60L, 0x84c87814a1f0ab72L, 0x8cc702081a6439ecL,
            0x90befffa23631e28L, 0xa4506cebde82bde9L, 0xbef9a3f7b2c67915L, 0xc67178f2e372532bL,
            0xca273eceea26619cL, 0xd186b8c721c0c207L, 0xeada7dd6cde0eb1eL, 0xf57d4f7fee6ed178L,
            0x06f067aa72176fbaL, 0x0a637dc5a2c898a6L, 0x113f9804bef90daeL, 0x1b710b35131c471bL,
            0x28db77f523047d84L, 0x32caab7b40c72493L, 0x3c9ebe0a15c9bebcL, 0x431d67c49c100d4cL,
            0x4cc5d4becb3e42b6L, 0x597f299cfc657e2aL, 0x5fcb6fab3ad6faecL, 0x6c44198c4a475817L
    };
}
