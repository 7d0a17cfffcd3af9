package o;

import java.math.BigInteger;
import java.security.spec.AlgorithmParameterSpec;

/**
 * Equality and hash use only curve and generator; order, cofactor and seed are ignored.
 */
public class CurveParameterSpec implements AlgorithmParameterSpec {
    private BigInteger cofactor;
    private Curve curve;
    private Point generator;
    private BigInteger order;
    private byte[] seed;

    /**
     * Without explicit values the cofactor is 1 and there is no seed.
     */
    public CurveParameterSpec(Curve curve, Point g, BigInteger n) {
        this.curve = curve;
        // The generator is stored normalized, so equals compares normalized points.
        this.generator = g.normalize();
        this.order = n;
        this.cofactor = BigInteger.valueOf(1);
        this.seed = null;
    }

    public CurveParameterSpec(Curve curve, Point g, BigInteger n, BigInteger h, byte[] seed) {
        this.curve = curve;
        this.generator = g.normalize();
        this.order = n;
        this.cofactor = h;
        this.seed = seed;
    }

    public Curve getCurve() {
        return this.curve;
    }

    public BigInteger getOrder() {
        return this.order;
    }

    public BigInteger getCofactor() {
        return this.cofactor;
    }

    public Point getGenerator() {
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
