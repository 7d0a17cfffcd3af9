/*
 * Checks that the spec's equality and hash code depend on the curve and the normalized generator
 * only. Spec b has a different order, a cofactor and seed bytes, yet it equals a, whose generator
 * is a projective copy of G. A spec built on another generator is unequal.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.math.BigInteger;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.math.ec.ECPoint;
import org.junit.Test;

public class CurveParameterSpecTest {

    @Test
    public void equalityUsesCurveAndNormalizedGeneratorOnly() {
        X9ECParameters p = CustomNamedCurves.getByName("secp256r1");
        // a projective copy of G: normalizing it in the spec must make it compare equal to G
        ECPoint projective = p.getG().twice().add(p.getG().negate());
        CurveParameterSpec a = new CurveParameterSpec(p.getCurve(), projective, p.getN());
        CurveParameterSpec b = new CurveParameterSpec(p.getCurve(), p.getG(), BigInteger.TEN, p.getH(), new byte[] { 1 });

        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // 2G is a different point, so this spec differs even though its curve and order match.
        assertNotEquals(a, new CurveParameterSpec(p.getCurve(), p.getG().twice(), p.getN()));
    }
}
