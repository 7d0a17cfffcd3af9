/*
 * Gives plain names to Bouncy Castle Nat's word routines; the arrays hold unsigned words and must
 * have at least len of them.
 */
package app;

import org.bouncycastle.math.raw.Nat;

/**
 * Numbers of len 32-bit words, least significant first; hands on to Bouncy Castle's Nat.
 */
public final class Words {

    private Words() {
    }

    /** Writes x + 1 into z; returns the carry. */
    public static int addTo(int len, int[] x, int[] z) {
        return Nat.inc(len, x, z);
    }

    /** Adds x into the low len words of z; returns the carry. */
    public static int addPartialTo(int len, int[] x, int[] z) {
        return Nat.addTo(len, x, z);
    }

    /** Adds 2^32 + w to z; returns the carry. */
    public static int addWordTo(int len, int w, int[] z) {
        return Nat.add33To(len, w, z);
    }

    /** Subtracts 2^32 + w from z; returns the borrow. */
    public static int subtractWordFrom(int len, int w, int[] z) {
        return Nat.sub33From(len, w, z);
    }

    /** Adds one to z from word at upwards; returns the carry. */
    public static int incrementAt(int len, int[] z, int at) {
        // For example, len 3, z {0, 0xFFFFFFFF, 0xFFFFFFFF} and at 1 give z {0, 0, 0} and a carry
        // of 1.
        return Nat.incAt(len, z, at);
    }

    /**
     * Compares as unsigned from the top word down; for example, x {0xFFFFFFFF} is at least y {1},
     * though as ints -1 is below 1.
     */
    public static boolean isAtLeast(int len, int[] x, int[] y) {
        return Nat.gte(len, x, y);
    }

    /** -1 when x is below y, else 0. */
    public static int lessThan(int len, int[] x, int[] y) {
        return Nat.lessThan(len, x, y);
    }

    /** Writes x shifted up one bit, with c as the new low bit, into z; returns the bit shifted out. */
    public static int shiftUp(int len, int[] x, int c, int[] z) {
        // For example, len 1, x {0x80000001} and c 0 give z {2} and return 1.
        return Nat.shiftUpBit(len, x, c, z);
    }
}
