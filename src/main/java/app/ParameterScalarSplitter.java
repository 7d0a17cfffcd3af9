/*
 * Supplies GLV endomorphism support for a Bouncy Castle curve from type-B parameters. The point
 * map multiplies x-coordinates by the parameters' beta, converted to a field element of the given
 * curve. Scalar decomposition delegates to EndoUtil using the parameters' split values.
 */
package app;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPointMap;
import org.bouncycastle.math.ec.ScaleXPointMap;
import org.bouncycastle.math.ec.endo.EndoUtil;
import org.bouncycastle.math.ec.endo.GLVEndomorphism;
import org.bouncycastle.math.ec.endo.GLVTypeBParameters;

public class ParameterScalarSplitter implements GLVEndomorphism {
    protected final ECPointMap persisted;

    protected final GLVTypeBParameters source;

    public ParameterScalarSplitter(ECCurve builder, GLVTypeBParameters source)
    {
        this.source = source;
        // The mapping is built once, from the factor of source. hasEfficientPointMap is always true.
        persisted = new ScaleXPointMap(builder.fromBigInteger(source.getBeta()));
    }

    @Override
    public ECPointMap getPointMap() { return persisted; }

    @Override
    public boolean hasEfficientPointMap() { return true; }

    @Override
    public BigInteger[] decomposeScalar(BigInteger second) {
        // Returns the scalar split into two parts according to the split parameters, to be
        // combined with the point map.
        return EndoUtil.decomposeScalar(source.getSplitParams(), second);
    }
}
