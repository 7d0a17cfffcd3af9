/*
 * Compares BinaryCurvePoint arithmetic on the sect233r1 binary curve with the library's own
 * ECPoint results. copy rebuilds a library point as a BinaryCurvePoint from its normalized raw
 * coordinates. assertSamePoint normalizes both sides before comparing affine x and y, because
 * equal points can carry different projective coordinates.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;
import org.junit.Test;

public class BinaryCurvePointTest {

    private final X9ECParameters p = CustomNamedCurves.getByName("sect233r1");
    private final ECCurve curve = p.getCurve();

    private BinaryCurvePoint copy(ECPoint q) {
        q = q.normalize();
        return new BinaryCurvePoint(curve, q.getRawXCoord(), q.getRawYCoord());
    }

    private static void assertSamePoint(ECPoint expected, ECPoint actual) {
        expected = expected.normalize();
        actual = actual.normalize();
        assertEquals(expected.getAffineXCoord(), actual.getAffineXCoord());
        assertEquals(expected.getAffineYCoord(), actual.getAffineYCoord());
    }

    @Test
    public void doublesAddsAndNegatesLikeTheLibrarysPoint() {
        ECPoint g = p.getG();
        ECPoint g5 = g.multiply(BigInteger.valueOf(5));
        BinaryCurvePoint own = copy(g);

        assertSamePoint(g.twice(), own.twice());
        // projective operands: doubling twice and adding a projective point
        assertSamePoint(g.multiply(BigInteger.valueOf(4)), own.twice().twice());
        // g5 is a library point, so add and twicePlus also take an operand of the library's type.
        // twicePlus checks 2G + 5G = 7G.
        assertSamePoint(g.add(g5), own.add(g5));
        assertSamePoint(g.twicePlus(g5), own.twicePlus(g5));
        assertSamePoint(g.negate(), own.negate());
        assertEquals(g.getAffineYCoord(), own.getYCoord());
        // A point added to its own negation must give the point at infinity.
        assertTrue(own.add(own.negate()).isInfinity());
        // Only the leading byte of the compressed encodings is compared, the byte that marks which
        // of the two y values the point has.
        assertEquals(g.getEncoded(true)[0], own.getEncoded(true)[0]);
    }
}
