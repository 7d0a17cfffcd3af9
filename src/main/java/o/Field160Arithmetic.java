/*
 * Gives static names for secp160r2 field operations on the five-word form. Every call hands on to
 * SecP160R2Field without change.
 */
package o;

import java.math.BigInteger;

import org.bouncycastle.math.ec.custom.sec.SecP160R2Field;

/**
 * Arithmetic modulo the secp160r2 prime 2^160 - 2^32 - 2^14 - 2^12 - 2^9 - 2^8 - 2^7 - 2^3 - 2^2 - 1
 * on five 32-bit words, the result going to the last argument; hands on to Bouncy Castle's
 * SecP160R2Field.
 */
public final class Field160Arithmetic {

    private Field160Arithmetic() {
    }

    /**
     * Converts a BigInteger into the five-word array form that the other operations take.
     */
    public static int[] fromBigInteger(BigInteger x) {
        return SecP160R2Field.fromBigInteger(x);
    }

    public static void add(int[] x, int[] y, int[] z) {
        SecP160R2Field.add(x, y, z);
    }

    public static void addOne(int[] x, int[] z) {
        SecP160R2Field.addOne(x, z);
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        SecP160R2Field.subtract(x, y, z);
    }

    /**
     * Computes x times y modulo the prime and writes the product into z.
     */
    public static void multiply(int[] x, int[] y, int[] z) {
        SecP160R2Field.multiply(x, y, z);
    }

    public static void negate(int[] x, int[] z) {
        SecP160R2Field.negate(x, z);
    }

    public static void square(int[] x, int[] z) {
        SecP160R2Field.square(x, z);
    }

    /**
     * Squares x n times in a row, so n = 3 gives x to the power 8, written into z.
     */
    public static void squareN(int[] x, int n, int[] z) {
        SecP160R2Field.squareN(x, n, z);
    }

    /**
     * Writes the multiplicative inverse of x modulo the prime into z; it uses SecP160R2Field.inv.
     */
    public static void invert(int[] x, int[] z) {
        SecP160R2Field.inv(x, z);
    }
}
