/*
 * Static pass-throughs to Nat160 over int arrays. Every method expects an array of at least five
 * words, such as the one create returns.
 */
package o;

import java.math.BigInteger;

import org.bouncycastle.math.raw.Nat160;

/**
 * 160-bit numbers as five 32-bit words, least significant first; hands on to Bouncy Castle's
 * Nat160.
 */
public final class Uint160 {

    private Uint160() {
    }

    /**
     * A new zeroed array, which holds the value 0.
     */
    public static int[] create() {
        return Nat160.create();
    }

    public static boolean areEqual(int[] x, int[] y) {
        return Nat160.eq(x, y);
    }

    /**
     * Bit 0 is the lowest bit of word 0, so bit 33 is bit 1 of word 1. The result is 0 or 1.
     */
    public static int getBit(int[] x, int bit) {
        return Nat160.getBit(x, bit);
    }

    public static boolean isOne(int[] x) {
        return Nat160.isOne(x);
    }

    public static boolean isZero(int[] x) {
        return Nat160.isZero(x);
    }

    /**
     * The words are read as an unsigned value, so a top word with its high bit set still gives a
     * positive BigInteger.
     */
    public static BigInteger toBigInteger(int[] x) {
        return Nat160.toBigInteger(x);
    }
}
