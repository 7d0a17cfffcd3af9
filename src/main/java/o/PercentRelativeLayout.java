/*
 * A KeySpec with read-only getters for four BigIntegers named n, b, a and p.
 */
package o;

import java.math.BigInteger;
import java.security.spec.KeySpec;

/**
 * Declares no constructor, so the fields start as null.
 */
public class PercentRelativeLayout implements KeySpec {
    private BigInteger a;
    private BigInteger b;
    private BigInteger n;
    private BigInteger p;

    public BigInteger getN() {
        return this.n;
    }

    public BigInteger getB() {
        return this.b;
    }

    public BigInteger getA() {
        return this.a;
    }

    public BigInteger getP() {
        return this.p;
    }
}
