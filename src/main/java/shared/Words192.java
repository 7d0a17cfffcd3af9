/*
 * Exposes 192-bit unsigned arithmetic as static calls that pass straight to Bouncy Castle's
 * Nat192. Numbers are int arrays from create or fromBigInteger, while products and squares need
 * the twelve-word arrays from createWide. Results go into output arrays the caller owns, and
 * carries and borrows come back as ints so callers can chain them.
 */
package shared;

import java.math.BigInteger;

import org.bouncycastle.math.raw.Nat192;

/**
 * 192-bit numbers as six 32-bit words, least significant first; hands on to Bouncy Castle's
 * Nat192.
 */
public final class Words192 {

    private Words192() {
    }

    /**
     * A new six-word array, all zero.
     */
    public static int[] create() {
        return Nat192.create();
    }

    public static boolean equal(int[] x, int[] y) {
        return Nat192.eq(x, y);
    }

    public static int getBit(int[] x, int bit) {
        return Nat192.getBit(x, bit);
    }

    public static boolean isOne(int[] x) {
        return Nat192.isOne(x);
    }

    public static boolean isZero(int[] x) {
        return Nat192.isZero(x);
    }

    /**
     * Reads the words as unsigned, so the result is never negative.
     */
    public static BigInteger toBigInteger(int[] x) {
        return Nat192.toBigInteger(x);
    }

    public static int add(int[] x, int[] y, int[] z) {
        // Writes x + y into z and returns the carry out of the top word; six words of 0xFFFFFFFF
        // plus one leave z zero with a carry of 1.
        return Nat192.add(x, y, z);
    }

    public static int subtract(int[] x, int[] y, int[] z) {
        // Writes x - y into z; a non-zero return means y was larger and z wrapped around.
        return Nat192.sub(x, y, z);
    }

    /** Subtracts x from z in place; returns the borrow. */
    public static int subtractFrom(int[] x, int[] z) {
        return Nat192.subFrom(x, z);
    }

    public static boolean isAtLeast(int[] x, int[] y) {
        // Compares as unsigned 192-bit values, so a top word of 0x80000000 counts as large, not
        // negative.
        return Nat192.gte(x, y);
    }

    /** A zeroed 384-bit (twelve-word) number, wide enough for a product. */
    public static int[] createWide() {
        return Nat192.createExt();
    }

    public static int[] fromBigInteger(BigInteger x) {
        // Bouncy Castle rejects negative values and values wider than 192 bits.
        return Nat192.fromBigInteger(x);
    }

    /** The full twelve-word product of x and y, into zz. */
    public static void multiply(int[] x, int[] y, int[] zz) {
        Nat192.mul(x, y, zz);
    }

    /** Adds the product of x and y to the twelve words of zz; returns the carry. */
    public static int multiplyAddTo(int[] x, int[] y, int[] zz) {
        return Nat192.mulAddTo(x, y, zz);
    }

    /** The full twelve-word square of x, into zz. */
    public static void square(int[] x, int[] zz) {
        Nat192.square(x, zz);
    }

    /** Adds (2^32 + w) times the word y to z from zOff; returns the carry. */
    public static int mulWordAddTo(int w, int y, int[] z, int zOff) {
        return Nat192.mul33WordAdd(w, y, z, zOff);
    }

    /** Adds (2^32 + w) times the 64-bit y to z from zOff; returns the carry. */
    public static int mulWordAdd(int w, long y, int[] z, int zOff) {
        return Nat192.mul33DWordAdd(w, y, z, zOff);
    }

    /** Writes y + (2^32 + w) times x into z (six words each); returns the spill-over. */
    public static long mulWordAddWide(int w, int[] x, int xOff, int[] y, int yOff, int[] z, int zOff) {
        return Nat192.mul33Add(w, x, xOff, y, yOff, z, zOff);
    }
}
