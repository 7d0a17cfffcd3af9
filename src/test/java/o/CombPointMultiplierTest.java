/*
 * Checks a comb-method point multiplier on the secp256r1 curve against Bouncy Castle's
 * FixedPointCombMultiplier and plain multiply. It also covers the edge cases: negative scalars, a
 * zero scalar, the point at infinity, and scalars too long for the curve order.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.FixedPointCombMultiplier;
import org.junit.Test;

public class CombPointMultiplierTest {

    private final X9ECParameters p = CustomNamedCurves.getByName("secp256r1");

    @Test
    public void multipliesLikeTheLibraryCombAndNegatesForNegativeScalars() {
        ECPoint g = p.getG();
        BigInteger k = new BigInteger("c0ffee1234567890deadbeef0badf00d5a5a5a5a", 16);
        // Points are normalized before comparing, so all of them are in affine form.
        ECPoint expected = new FixedPointCombMultiplier().multiply(g, k).normalize();

        CombPointMultiplier multiplier = new CombPointMultiplier();
        assertEquals(expected, multiplier.multiply(g, k).normalize());
        // A negative scalar yields the negation of the result for its absolute value.
        assertEquals(expected.negate(), multiplier.multiply(g, k.negate()).normalize());
        assertEquals(g.multiply(k).normalize(), expected);
    }

    @Test
    public void zeroScalarOrInfinityGivesInfinity() {
        CombPointMultiplier multiplier = new CombPointMultiplier();
        assertTrue(multiplier.multiply(p.getG(), BigInteger.ZERO).isInfinity());
        assertTrue(multiplier.multiply(p.getCurve().getInfinity(), BigInteger.TEN).isInfinity());
    }

    @Test
    public void rejectsScalarsLongerThanTheOrder() {
        // The order has 256 bits, so shifting one left by that many gives a 257-bit scalar, one
        // bit too long.
        BigInteger tooLong = BigInteger.ONE.shiftLeft(p.getN().bitLength());
        assertThrows(IllegalStateException.class, () -> new CombPointMultiplier().multiply(p.getG(), tooLong));
    }
}
