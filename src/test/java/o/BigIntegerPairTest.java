/*
 * Round-trips a pair of BigIntegers through DER. The encoding is a SEQUENCE (0x30, length 7) of
 * two INTEGERs: 5 as 02 01 05, and 300 as 02 02 01 2c since 300 = 0x012c. from parses those bytes
 * back, returns an existing pair as the same object and maps null to null.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.math.BigInteger;

import org.junit.Test;

public class BigIntegerPairTest {

    @Test
    public void encodesAsDerSequenceOfTwoIntegersAndReadsItBack() throws Exception {
        byte[] der = new BigIntegerPair(BigInteger.valueOf(5), BigInteger.valueOf(300)).getEncoded();
        assertArrayEquals(new byte[] { 0x30, 0x07, 0x02, 0x01, 0x05, 0x02, 0x02, 0x01, 0x2c }, der);

        BigIntegerPair read = BigIntegerPair.from(der);
        assertEquals(BigInteger.valueOf(5), read.getFirst());
        assertEquals(BigInteger.valueOf(300), read.getSecond());
        assertSame(read, BigIntegerPair.from(read));
        assertNull(BigIntegerPair.from(null));
    }
}
