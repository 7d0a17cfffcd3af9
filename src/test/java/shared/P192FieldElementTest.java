/*
 * Compares P192FieldElement arithmetic with BigInteger arithmetic reduced mod the field's modulus,
 * and checks that the constructor refuses values outside 0 to modulus − 1.
 */
package shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;

import org.junit.Test;

/** Arithmetic in the P-192 field agrees with plain modular arithmetic. */
public class P192FieldElementTest {

    private static final BigInteger P = P192FieldElement.modulus;
    /**
     * A has 47 hex digits, well under the 192-bit modulus, so it is a valid element.
     */
    private static final BigInteger A = new BigInteger("123456789abcdef0123456789abcdef0123456789abcdef", 16);
    /**
     * B is p − 5, so A + B passes p and must wrap, and A − B is negative before reduction.
     * BigInteger.mod returns a value in 0..p−1 in both cases, as the field result must be.
     */
    private static final BigInteger B = P.subtract(BigInteger.valueOf(5));

    @Test
    public void fieldOperationsMatchModularArithmetic() {
        CurveFieldElement a = new P192FieldElement(A);
        CurveFieldElement b = new P192FieldElement(B);
        assertEquals(A.multiply(B).mod(P), a.multiply(b).toBigInteger());
        assertEquals(A.add(B).mod(P), a.add(b).toBigInteger());
        assertEquals(A.subtract(B).mod(P), a.subtract(b).toBigInteger());
        assertEquals(A.modInverse(P), a.invert().toBigInteger());
        assertTrue(a.divide(a).isOne());
        // The square of a always has a square root in the field, so sqrt must not return null. The
        // root it finds may be a or −a, so the test compares squares rather than the root itself.
        CurveFieldElement root = a.square().sqrt();
        assertNotNull(root);
        assertEquals(a.square(), root.square());
    }

    @Test
    public void valuesOutsideTheFieldAreRejected() {
        // p itself and −1 each lie just outside 0..p−1.
        assertThrows(IllegalArgumentException.class, () -> new P192FieldElement(P));
        assertThrows(IllegalArgumentException.class, () -> new P192FieldElement(BigInteger.valueOf(-1)));
    }
}
