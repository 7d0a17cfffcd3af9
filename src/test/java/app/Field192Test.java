/*
 * Checks a 192-bit modular arithmetic against BigInteger for the prime P = 2^192 - 2^32 - 4553,
 * with each value held in six 32-bit ints. Every operation writes into a caller-supplied array,
 * which is read back through Words192 and compared with the same BigInteger result reduced mod P.
 */
package app;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.util.Random;

import org.junit.Test;

import shared.Words192;

public class Field192Test {
    private static final BigInteger P = BigInteger.ONE.shiftLeft(192)
            .subtract(BigInteger.ONE.shiftLeft(32)).subtract(BigInteger.valueOf(4553));

    private static BigInteger value(int[] x) {
        return Words192.toBigInteger(x);
    }

    @Test
    public void arithmeticAgreesWithBigIntegerModuloThePrime() {
        // A fixed seed repeats the same samples on every run, and 0, 1 and P - 1 cover the edges.
        Random random = new Random(7);
        BigInteger[] samples = {
            BigInteger.ZERO, BigInteger.ONE, P.subtract(BigInteger.ONE),
            new BigInteger(191, random), new BigInteger(192, random).mod(P), new BigInteger(192, random).mod(P)
        };
        for (BigInteger a : samples) {
            for (BigInteger b : samples) {
                int[] x = Field192.fromBigInteger(a), y = Field192.fromBigInteger(b), z = new int[6];
                Field192.addReduce(x, y, z);
                assertEquals(a.add(b).mod(P), value(z));
                // Field192.add is checked against a minus b, so with a = 0 and b = 1 it must give
                // P - 1.
                Field192.add(x, y, z);
                assertEquals(a.subtract(b).mod(P), value(z));
                Field192.multiplyReduce(x, y, z);
                assertEquals(a.multiply(b).mod(P), value(z));
            }
            int[] x = Field192.fromBigInteger(a), z = new int[6];
            Field192.square(x, z);
            assertEquals(a.multiply(a).mod(P), value(z));
            Field192.negate(x, z);
            assertEquals(a.negate().mod(P), value(z));
            // Each call overwrites z, and squareRepeated with count 3 is checked against a^8.
            Field192.subtractReduce(x, z);
            assertEquals(a.shiftLeft(1).mod(P), value(z));
            Field192.reduce(x, z);
            assertEquals(a.add(BigInteger.ONE).mod(P), value(z));
            Field192.squareRepeated(x, 3, z);
            assertEquals(a.modPow(BigInteger.valueOf(8), P), value(z));
            // modInverse throws for zero, which has no inverse, so the check of multiply skips it.
            if (a.signum() != 0) {
                Field192.multiply(x, z);
                assertEquals(a.modInverse(P), value(z));
            }
        }
    }

    @Test
    public void fromBigIntegerReducesValuesAtOrAboveThePrime() {
        assertEquals(BigInteger.ZERO, value(Field192.fromBigInteger(P)));
        assertEquals(BigInteger.TEN, value(Field192.fromBigInteger(P.add(BigInteger.TEN))));
        // isZero marks zero with -1, an int with all bits set.
        assertEquals(-1, Field192.isZero(Field192.fromBigInteger(P)));
    }
}
