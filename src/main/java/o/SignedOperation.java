package o;

import java.math.BigInteger;

public abstract class SignedOperation implements PointMultiplier {

    @Override
    public CurvePoint multiply(CurvePoint p1, BigInteger k) {
        int signum = k.signum();
        // A zero scalar or the identity point gives the identity without calling compute, so
        // compute only ever sees k > 0.
        if (signum == 0 || p1.isIdentity()) {
            return p1.getCurve().getIdentity();
        }

        CurvePoint result = compute(p1, k.abs());
        // For negative k the result is negated before finish validates it.
        return finish(signum > 0 ? result : result.negate());
    }

    protected abstract CurvePoint compute(CurvePoint a, BigInteger b);

    protected CurvePoint finish(CurvePoint r) {
        return PointValidator.validate(r);
    }
}
