/*
 * Checks the 160-bit prime-field element against BigInteger arithmetic modulo the same prime. It
 * also checks square roots for both squares and non-squares, and that construction rejects p
 * itself, negative values and null.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigInteger;

import org.junit.Test;

public class FieldElement160Test {

    private static final BigInteger P = FieldElement160.modulus;

    private static FieldElement160 element(BigInteger value) {
        return new FieldElement160(value);
    }

    @Test
    public void arithmeticAgreesWithBigIntegerModuloThePrime() {
        // p - 12345 sits near the top of the field, so a + b goes past p and exercises the
        // reduction.
        BigInteger a = P.subtract(BigInteger.valueOf(12345));
        BigInteger b = new BigInteger("1234567890123456789012345678901234567");
        FieldElement x = element(a);
        FieldElement y = element(b);

        assertEquals(a.add(b).mod(P), x.add(y).toBigInteger());
        // Before the mod, b - a is negative, so this checks that subtraction wraps back into
        // range.
        assertEquals(b.subtract(a).mod(P), y.subtract(x).toBigInteger());
        assertEquals(a.multiply(b).mod(P), x.multiply(y).toBigInteger());
        // Dividing by y is the same as multiplying by y's modular inverse.
        assertEquals(a.multiply(b.modInverse(P)).mod(P), x.divide(y).toBigInteger());
        assertEquals(a.negate().mod(P), x.negate().toBigInteger());
        assertEquals(a.add(BigInteger.ONE).mod(P), x.addOne().toBigInteger());
        // An element times its inverse gives one, and an element plus its negation gives zero.
        assertTrue(x.multiply(x.invert()).isOne());
        assertTrue(x.add(x.negate()).isZero());
    }

    @Test
    public void squareRootIsFoundForSquaresAndNullForNonSquares() {
        BigInteger root = new BigInteger("987654321987654321987654321");
        FieldElement square = element(root.multiply(root).mod(P));
        // sqrt may return either root, root or p - root, so the test squares the result instead of
        // comparing it with root.
        FieldElement found = square.sqrt();
        assertEquals(square, found.square());

        BigInteger n = BigInteger.valueOf(2);
        BigInteger half = P.subtract(BigInteger.ONE).shiftRight(1);
        // By Euler's criterion, n is a square mod p exactly when n^((p-1)/2) equals 1. The loop
        // steps up from 2 until it reaches a non-square, whose sqrt must be null.
        while (n.modPow(half, P).equals(BigInteger.ONE)) {
            n = n.add(BigInteger.ONE);
        }
        assertNull(element(n).sqrt());
    }

    @Test
    public void valuesOutsideTheFieldAreRejected() {
        // p is one past the largest element, -1 is negative and null has no value. Each must throw
        // IllegalArgumentException, and fail reports any value that was accepted.
        for (BigInteger bad : new BigInteger[] {P, BigInteger.valueOf(-1), null}) {
            try {
                element(bad);
                fail("accepted " + bad);
            } catch (IllegalArgumentException expected) {
            }
        }
    }
}
