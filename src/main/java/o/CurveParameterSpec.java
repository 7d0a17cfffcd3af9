package o;

import java.math.BigInteger;
import java.security.spec.AlgorithmParameterSpec;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;

/**
 * Equality and hash use only curve and generator; order, cofactor and seed are ignored.
 */
public class CurveParameterSpec implements AlgorithmParameterSpec {
    private BigInteger cofactor;
    private ECCurve curve;
    private ECPoint generator;
    private BigInteger order;
    private byte[] seed;

    /**
     * Without explicit values the cofactor is 1 and there is no seed.
     */
    public CurveParameterSpec(ECCurve curve, ECPoint g, BigInteger n) {
        this.curve = curve;
        // The generator is stored normalized, so equals compares normalized points.
        this.generator = g.normalize();
        this.order = n;
        this.cofactor = BigInteger.valueOf(1);
        this.seed = null;
    }

    public CurveParameterSpec(ECCurve curve, ECPoint g, BigInteger n, BigInteger h, byte[] seed) {
        this.curve = curve;
        this.generator = g.normalize();
        this.order = n;
        this.cofactor = h;
        this.seed = seed;
    }

    public ECCurve getCurve() {
        return this.curve;
    }

    public BigInteger getOrder() {
        return this.order;
    }

    public BigInteger getCofactor() {
        return this.cofactor;
    }

    public ECPoint getGenerator() {
        return this.generator;
    }

    /**
     * Returns the stored array itself, so changes by the caller affect this spec.
     */
    public byte[] getSeed() {
        return this.seed;
    }

    @Override
    public boolean equals(Object o) {
        return ((o instanceof CurveParameterSpec) && getCurve().equals(((CurveParameterSpec) o).getCurve()) && getGenerator().equals(((CurveParameterSpec) o).getGenerator())) ? true : false;
    }

    @Override
    public int hashCode() {
        return getCurve().hashCode() ^ getGenerator().hashCode();
    }
}
