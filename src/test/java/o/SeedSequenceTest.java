/*
 * Checks that SeedSequence encodes a seed and counter byte for byte like BouncyCastle's
 * ValidationParams, reads the same bytes back, and rejects malformed input.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x9.ValidationParams;
import org.junit.Test;

public class SeedSequenceTest {

    @Test
    public void encodesLikeTheLibrarysValidationParamsAndReadsItBack() throws Exception {
        byte[] seed = { 0x11, 0x22, 0x33 };
        byte[] der = new SeedSequence(seed, 42).getEncoded();
        // Comparing against the library's own encoding fixes the element order and the ASN.1
        // types, not just that the value round-trips.
        assertArrayEquals(new ValidationParams(seed, 42).getEncoded(), der);

        // fromObject takes the raw DER bytes and returns the counter as a BigInteger.
        SeedSequence read = SeedSequence.fromObject(der);
        assertArrayEquals(seed, read.getSeed());
        assertEquals(BigInteger.valueOf(42), read.getCounterValue());
    }

    @Test
    public void rejectsOtherSequenceSizesAndNullSeed() {
        // A sequence with one element instead of two is refused with IllegalArgumentException, and
        // the constructor refuses a null seed the same way.
        assertThrows(IllegalArgumentException.class, () -> SeedSequence.fromObject(new DERSequence(new ASN1Integer(1))));
        assertThrows(IllegalArgumentException.class, () -> new SeedSequence(null, 1));
    }
}
