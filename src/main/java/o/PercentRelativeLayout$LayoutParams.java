/*
 * Holds three BigIntegers named p, a and n. Equality and hashing use all three.
 */
package o;

import java.math.BigInteger;

public class PercentRelativeLayout$LayoutParams {
    private BigInteger a;
    private BigInteger n;
    private BigInteger p;

    /**
     * The arguments come in the order p, a, n, which differs from the order the fields are
     * declared.
     */
    public PercentRelativeLayout$LayoutParams(BigInteger p, BigInteger a, BigInteger n) {
        this.p = p;
        this.a = a;
        this.n = n;
    }

    public BigInteger getA() {
        return this.a;
    }

    public BigInteger getN() {
        return this.n;
    }

    public BigInteger getP() {
        return this.p;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false without reading any field.
        if (!(obj instanceof PercentRelativeLayout$LayoutParams)) {
            return false;
        }
        PercentRelativeLayout$LayoutParams other = (PercentRelativeLayout$LayoutParams) obj;
        // Calls equals on this object's fields, so it throws if any of them is null.
        if (this.n.equals(other.n) && this.p.equals(other.p) && this.a.equals(other.a)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XOR doesn't depend on which field holds which value. p=3, a=5 and p=5, a=3 with the same
        // n hash alike but are not equal.
        return (this.n.hashCode() ^ this.p.hashCode()) ^ this.a.hashCode();
    }
}
