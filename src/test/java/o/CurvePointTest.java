/*
 * Wraps sect163r2's generator in the point class and checks doubling, addition in both orders,
 * twice-plus, negation, affine y and compressed encoding. Small chains of these operations are
 * compared with Bouncy Castle's own scalar multiples. Because each result comes from small chains,
 * a wrong formula in any one operation shows up as a mismatched multiple.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;
import org.junit.Test;

/** Lambda-coordinate arithmetic on sect163r2's generator, checked against Bouncy Castle's multiples. */
public class CurvePointTest {
    private final X9ECParameters params = CustomNamedCurves.getByName("sect163r2");
    private final ECCurve curve = params.getCurve();
    private final ECPoint g = params.getG();
    /**
     * The wrapper is built from the generator's raw x and y, so both objects describe the same G.
     */
    private final CurvePoint p = new CurvePoint(curve, g.getRawXCoord(), g.getRawYCoord());

    private ECPoint times(int k) {
        return g.multiply(BigInteger.valueOf(k));
    }

    @Test
    public void doublesAddsAndTwicePlusGiveTheRightMultiples() {
        ECPoint twoG = p.twice();
        assertTrue(twoG instanceof CurvePoint);
        assertEquals(times(2), twoG);
        assertEquals(times(3), twoG.add(p));
        assertEquals(times(3), p.add(twoG));
        // twicePlus(p) gives 2*this + p: 2*2G + G = 5G.
        assertEquals(times(5), twoG.twicePlus(p));
        assertEquals(times(6), twoG.add(twoG.twice()));
        // 2*(4G) + 2G = 10G.
        assertEquals(times(10), twoG.twice().twicePlus(twoG));
    }

    @Test
    public void negationCancels() {
        assertTrue(p.add(p.negate()).isInfinity());
        ECPoint twoG = p.twice();
        assertTrue(twoG.add(twoG.negate()).isInfinity());
        assertEquals(times(2).negate(), twoG.negate());
        // 2G plus -G leaves G itself.
        assertEquals(g, twoG.add(p.negate()));
    }

    @Test
    public void affineYAndCompressionMatchTheCurve() {
        assertEquals(g.getAffineYCoord(), p.getYCoord());
        assertArrayEquals(g.getEncoded(true), p.getEncoded(true));
        // Normalizing first sets Z to one before the raw coordinates seed a second wrapper.
        ECPoint twoG = times(2).normalize();
        CurvePoint q = new CurvePoint(curve, twoG.getRawXCoord(), twoG.getRawYCoord());
        assertArrayEquals(twoG.getEncoded(true), q.getEncoded(true));
        assertEquals(twoG.getAffineYCoord(), q.getYCoord());
    }
}
