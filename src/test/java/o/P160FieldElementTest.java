/*
 * Checks a 160-bit prime-field element type against the library's secp160r1 field, which gives the
 * expected result for every arithmetic operation. One test runs each operation on the same pair of
 * inputs. One tests square roots of both residues and non-residues. One checks the range rule the
 * constructor enforces.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.custom.sec.SecP160R1FieldElement;
import org.junit.Test;

public class P160FieldElementTest {

    private static final BigInteger A = new BigInteger("1234567890abcdef1234567890abcdef12345678", 16);
    private static final BigInteger B = new BigInteger("fedcba0987654321fedcba0987654321fedcba09", 16);

    @Test
    public void arithmeticMatchesTheLibrarysSecp160r1Field() {
        // Both implementations get the same two inputs, so every assertion below compares plain
        // integers and any reduction difference shows up as a mismatch.
        P160FieldElement a = new P160FieldElement(A), b = new P160FieldElement(B);
        ECFieldElement ra = new SecP160R1FieldElement(A), rb = new SecP160R1FieldElement(B);

        assertEquals(ra.multiply(rb).toBigInteger(), a.multiply(b).toBigInteger());
        assertEquals(ra.add(rb).toBigInteger(), a.add(b).toBigInteger());
        assertEquals(ra.subtract(rb).toBigInteger(), a.subtract(b).toBigInteger());
        assertEquals(ra.divide(rb).toBigInteger(), a.divide(b).toBigInteger());
        assertEquals(ra.invert().toBigInteger(), a.invert().toBigInteger());
        assertEquals(ra.negate().toBigInteger(), a.negate().toBigInteger());
        assertEquals(ra.addOne().toBigInteger(), a.addOne().toBigInteger());
    }

    @Test
    public void sqrtOfASquareSquaresBackAndNonResiduesGiveNull() {
        FieldElement sq = new P160FieldElement(A).square();
        // A square root is only defined up to sign, so the result is squared again and compared
        // with sq rather than with A.
        assertEquals(sq, sq.sqrt().square());
        BigInteger n = BigInteger.valueOf(2);
        // Counts up from 2 until the reference field reports no root; that first non-residue must
        // give null here as well.
        while (new SecP160R1FieldElement(n).sqrt() != null) {
            n = n.add(BigInteger.ONE);
        }
        assertNull(new P160FieldElement(n).sqrt());
    }

    @Test
    public void rejectsValuesOutsideTheField() {
        // Accepted values run from 0 to prime minus 1, so prime itself is the smallest rejected
        // value.
        assertThrows(IllegalArgumentException.class, () -> new P160FieldElement(P160FieldElement.prime));
    }
}
