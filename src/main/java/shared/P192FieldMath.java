/*
 * Calls Bouncy Castle's SecP192R1Field for arithmetic modulo the P-192 prime. Field elements are
 * int arrays of six 32-bit words, least significant first. Each operation writes its result into
 * the last array instead of returning a new one, so callers allocate outputs and can reuse them.
 * The class has no state.
 */
package shared;

import java.math.BigInteger;

import org.bouncycastle.math.ec.custom.sec.SecP192R1Field;

/**
 * Arithmetic modulo the P-192 prime on 192-bit words, the result going to the last argument;
 * hands on to Bouncy Castle's SecP192R1Field.
 */
public final class P192FieldMath {

    private P192FieldMath() {
    }

    /**
     * Converts a BigInteger into the six-word form that the other methods take.
     */
    public static int[] fromBigInteger(BigInteger x) {
        return SecP192R1Field.fromBigInteger(x);
    }

    public static void add(int[] x, int[] y, int[] z) {
        SecP192R1Field.add(x, y, z);
    }

    public static void addOne(int[] x, int[] z) {
        SecP192R1Field.addOne(x, z);
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        SecP192R1Field.subtract(x, y, z);
    }

    public static void multiply(int[] x, int[] y, int[] z) {
        SecP192R1Field.multiply(x, y, z);
    }

    public static void negate(int[] x, int[] z) {
        SecP192R1Field.negate(x, z);
    }

    public static void square(int[] x, int[] z) {
        SecP192R1Field.square(x, z);
    }

    /**
     * Squares x n times in a row, giving x^(2^n). For example, n = 3 gives x^8.
     */
    public static void squareN(int[] x, int n, int[] z) {
        SecP192R1Field.squareN(x, n, z);
    }

    /**
     * Computes the multiplicative inverse through SecP192R1Field.inv.
     */
    public static void invert(int[] x, int[] z) {
        SecP192R1Field.inv(x, z);
    }
}
