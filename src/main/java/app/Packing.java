/*
 * One static pass-through to Bouncy Castle's reading of little-endian words.
 */
package app;

import org.bouncycastle.util.Pack;

/**
 * Byte and word packing; hands on to Bouncy Castle's Pack.
 */
public final class Packing {

    private Packing() {
    }

    /** Reads count little-endian words from bs at off into ns from nOff. */
    public static void bytesToInts(byte[] bs, int off, int[] ns, int nOff, int count) {
        // Reads 4 × count bytes; for example, the bytes 01 00 00 00 give the word 1.
        Pack.littleEndianToInt(bs, off, ns, nOff, count);
    }
}
