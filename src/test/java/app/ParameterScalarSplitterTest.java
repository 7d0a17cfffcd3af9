/*
 * Tests ParameterScalarSplitter against BouncyCastle's own GLV endomorphism for secp256k1. Given
 * the same curve and parameters, it must split a scalar into the same two halves and map a point
 * to its lambda multiple.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.math.BigInteger;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.endo.GLVTypeBEndomorphism;
import org.bouncycastle.math.ec.endo.GLVTypeBParameters;
import org.junit.Test;

public class ParameterScalarSplitterTest {

    @Test
    public void splitsAndMapsLikeTheCurvesOwnEndomorphism() throws Exception {
        X9ECParameters p = CustomNamedCurves.getByName("secp256k1");
        GLVTypeBEndomorphism own = (GLVTypeBEndomorphism) p.getCurve().getEndomorphism();
        // The library holds its GLVTypeBParameters in a private field, so reflection reads them to
        // give the splitter exactly what the curve itself uses.
        Field f = GLVTypeBEndomorphism.class.getDeclaredField("parameters");
        f.setAccessible(true);
        GLVTypeBParameters params = (GLVTypeBParameters) f.get(own);

        ParameterScalarSplitter splitter = new ParameterScalarSplitter(p.getCurve(), params);

        BigInteger k = new BigInteger("1234567890abcdef1234567890abcdef1234567890abcdef", 16);
        BigInteger[] parts = splitter.decomposeScalar(k);
        assertArrayEquals(own.decomposeScalar(k), parts);
        // k = k0 + k1 * lambda (mod n)
        assertEquals(k.mod(p.getN()), parts[0].add(parts[1].multiply(params.getLambda())).mod(p.getN()));

        ECPoint g = p.getG();
        // Both points are normalized so they compare in affine form; mapping G must equal
        // multiplying G by lambda.
        ECPoint mapped = splitter.getPointMap().map(g).normalize();
        assertEquals(g.multiply(params.getLambda()).normalize(), mapped);
    }
}
