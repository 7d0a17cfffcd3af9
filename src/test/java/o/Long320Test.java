/*
 * Checks that Long320 and Long576 read their words least significant first and stay non-negative:
 * the top bit of word 4 adds 2^319 instead of acting as a sign.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;

import org.junit.Test;

public class Long320Test {

    @Test
    public void readsWordsLeastSignificantFirstAndStaysNonNegative() {
        long[] x = Long320.create();
        x[0] = 1L;
        x[4] = 0x8000000000000000L;
        assertEquals(BigInteger.ONE.shiftLeft(319).add(BigInteger.ONE), Long320.toBigInteger(x));

        long[] y = new long[9];
        y[1] = 2L;
        assertEquals(BigInteger.valueOf(2).shiftLeft(64), Long576.toBigInteger(y));
    }
}
