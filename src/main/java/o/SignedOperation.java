/*
 * Base for elliptic-curve point multiplication that handles the sign of the scalar. A zero scalar
 * or a point at infinity gives infinity. Otherwise compute runs on |k|, the result is negated when
 * k is negative, and finish validates the point before returning it.
 */
package o;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECMultiplier;
import org.bouncycastle.math.ec.ECPoint;

public abstract class SignedOperation implements ECMultiplier {

    @Override
    public ECPoint multiply(ECPoint p1, BigInteger k) {
        int signum = k.signum();
        if (signum == 0 || p1.isInfinity()) {
            return p1.getCurve().getInfinity();
        }

        ECPoint result = compute(p1, k.abs());
        return finish(signum > 0 ? result : result.negate());
    }

    protected abstract ECPoint compute(ECPoint a, BigInteger b);

    protected ECPoint finish(ECPoint r) {
        return ECAlgorithms.validatePoint(r);
    }
}
