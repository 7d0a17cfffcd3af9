/*
 * Checks that ModularPair writes the same encoded bytes as Bouncy Castle's X9FieldID for a prime
 * field, a trinomial basis and a pentanomial basis, and that it reads a pentanomial back.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.math.BigInteger;

import org.bouncycastle.asn1.x9.X9FieldID;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;
import org.junit.Test;

public class ModularPairTest {

    @Test
    public void encodesLikeTheLibrarysFieldIdAndReadsItBack() throws Exception {
        BigInteger p = BigInteger.valueOf(65537);
        assertArrayEquals(new X9FieldID(p).getEncoded(), new ModularPair(p).getEncoded());
        assertArrayEquals(new X9FieldID(233, 74).getEncoded(), new ModularPair(233, 74).getEncoded());
        byte[] pentanomial = new ModularPair(163, 3, 6, 7).getEncoded();
        assertArrayEquals(new X9FieldID(163, 3, 6, 7).getEncoded(), pentanomial);

        // Decoding recovers the characteristic-two field type and re-encodes to identical bytes.
        ModularPair read = ModularPair.getInstance(pentanomial);
        assertEquals(X9ObjectIdentifiers.characteristic_two_field, read.getFieldType());
        assertArrayEquals(pentanomial, read.getEncoded());
    }

    @Test
    public void rejectsInconsistentBasisValues() {
        // Both calls break the ascending order of the three lower exponents, 3, 0, 7 and 6, 3, 7,
        // and are refused.
        assertThrows(IllegalArgumentException.class, () -> new ModularPair(163, 3, 0, 7));
        assertThrows(IllegalArgumentException.class, () -> new ModularPair(163, 6, 3, 7));
    }
}
