/*
 * Implements point arithmetic on a binary-field elliptic curve. Each point is stored as X, a
 * lambda-style value L in the y slot, and one Z coordinate in zs[0]. getYCoord turns L back into
 * the affine Y as (L + X)·X / Z, and the affine branch of add builds L as Y/X + X. The points
 * built by add, twice and twicePlus therefore carry L rather than Y. The point with X zero is
 * special: its y slot holds sqrt(b) directly, negate returns it unchanged and twice sends it to
 * infinity, so it is its own negative.
 */
package o;

import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

public class BinaryCurvePoint extends ECPoint.AbstractF2m {
    @Override
    protected boolean getCompressionYTilde() {
        ECFieldElement rawX = getRawXCoord();
        if (rawX.isZero()) {
            return false;
        }
        if (getRawYCoord().testBitZero() != rawX.testBitZero()) {
            return true;
        }
        return false;
    }

    BinaryCurvePoint(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    BinaryCurvePoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public ECPoint twicePlus(ECPoint other) {
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return twice();
        }
        ECCurve curve = getCurve();
        ECFieldElement x1 = this.x;
        if (x1.isZero()) {
            return other;
        }
        ECFieldElement x2 = other.getRawXCoord();
        ECFieldElement z2 = other.getZCoord(0);
        if (x2.isZero() || !z2.isOne()) {
            return twice().add(other);
        }
        ECFieldElement l1 = this.y;
        ECFieldElement z1 = this.zs[0];
        ECFieldElement l2 = other.getRawYCoord();
        ECFieldElement x1Sq = x1.square();
        ECFieldElement l1Sq = l1.square();
        ECFieldElement z1Sq = z1.square();
        ECFieldElement l1z1 = l1.multiply(z1);
        ECFieldElement t = z1Sq.add(l1Sq).add(l1z1);
        ECFieldElement a = l2.multiply(z1Sq).add(l1Sq).multiplyPlusProduct(t, x1Sq, z1Sq);
        ECFieldElement x2z1Sq = x2.multiply(z1Sq);
        ECFieldElement b = x2z1Sq.add(t).square();
        // b zero means 2·this and other share X. If a is also zero they are the same point, so the
        // sum is 2·other; otherwise they are negatives and the sum is infinity.
        if (b.isZero()) {
            if (a.isZero()) {
                return other.twice();
            }
            return curve.getInfinity();
        } else if (a.isZero()) {
            return new BinaryCurvePoint(curve, a, curve.getB().sqrt());
        } else {
            ECFieldElement x3 = a.square().multiply(x2z1Sq);
            ECFieldElement z3 = a.multiply(b).multiply(z1Sq);
            ECFieldElement l3 = a.add(b).square().multiplyPlusProduct(t, l2.addOne(), z3);
            ECFieldElement[] coords = new ECFieldElement[1];
            coords[0] = z3;
            return new BinaryCurvePoint(curve, x3, l3, coords);
        }
    }

    @Override
    public ECFieldElement getYCoord() {
        ECFieldElement xCoord = this.x;
        ECFieldElement lambda = this.y;
        if (!isInfinity() && !xCoord.isZero()) {
            ECFieldElement yCoord = lambda.add(xCoord).multiply(xCoord);
            ECFieldElement z = this.zs[0];
            if (!z.isOne()) {
                return yCoord.divide(z);
            }
            return yCoord;
        }
        return lambda;
    }

    @Override
    public ECPoint twice() {
        if (isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement x1 = this.x;
        if (x1.isZero()) {
            return curve.getInfinity();
        }
        ECFieldElement l1 = this.y;
        ECFieldElement z1 = this.zs[0];
        boolean z1IsOne = z1.isOne();
        ECFieldElement l1z1;
        if (z1IsOne) {
            l1z1 = l1;
        } else {
            l1z1 = l1.multiply(z1);
        }
        ECFieldElement z1Sq;
        if (z1IsOne) {
            z1Sq = z1;
        } else {
            z1Sq = z1.square();
        }
        ECFieldElement t = l1.square().add(l1z1).add(z1Sq);
        if (t.isZero()) {
            return new BinaryCurvePoint(curve, t, curve.getB().sqrt());
        }
        ECFieldElement x3 = t.square();
        ECFieldElement z3;
        if (z1IsOne) {
            z3 = t;
        } else {
            z3 = t.multiply(z1Sq);
        }
        // L3 = (X·Z)² + t·L·Z + X3 + Z3, where X·Z collapses to X when Z is one.
        ECFieldElement l3 = (!z1IsOne ? x1.multiply(z1) : x1).squarePlusProduct(t, l1z1).add(x3).add(z3);
        ECFieldElement[] coords = new ECFieldElement[1];
        coords[0] = z3;
        return new BinaryCurvePoint(curve, x3, l3, coords);
    }

    @Override
    public ECPoint negate() {
        if (isInfinity()) {
            return this;
        }
        ECFieldElement x1 = this.x;
        if (x1.isZero()) {
            return this;
        }
        ECFieldElement l1 = this.y;
        ECFieldElement z1 = this.zs[0];
        ECCurve curve = this.curve;
        ECFieldElement l3 = l1.add(z1);
        ECFieldElement[] coords = new ECFieldElement[1];
        coords[0] = z1;
        return new BinaryCurvePoint(curve, x1, l3, coords);
    }

    @Override
    public ECPoint add(ECPoint other) {
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement x1 = this.x;
        ECFieldElement x2 = other.getRawXCoord();
        // When this is the X-zero point, the operands are swapped so the nonzero X sits on this
        // side. Two X-zero points are the same point, and doubling it gives infinity.
        if (x1.isZero()) {
            if (x2.isZero()) {
                return curve.getInfinity();
            }
            return other.add(this);
        }
        ECFieldElement l1 = this.y;
        ECFieldElement z1 = this.zs[0];
        ECFieldElement l2 = other.getRawYCoord();
        ECFieldElement z2 = other.getZCoord(0);
        boolean z1IsOne = z1.isOne();
        ECFieldElement u2;
        ECFieldElement s2;
        if (!z1IsOne) {
            u2 = x2.multiply(z1);
            s2 = l2.multiply(z1);
        } else {
            u2 = x2;
            s2 = l2;
        }
        boolean z2IsOne = z2.isOne();
        ECFieldElement s1;
        if (!z2IsOne) {
            x1 = x1.multiply(z2);
            s1 = l1.multiply(z2);
        } else {
            s1 = l1;
        }
        ECFieldElement a = s1.add(s2);
        ECFieldElement b = x1.add(u2);
        if (b.isZero()) {
            if (a.isZero()) {
                return twice();
            }
            return curve.getInfinity();
        }
        ECFieldElement x3;
        ECFieldElement l3;
        ECFieldElement z3;
        // Other is the X-zero point, so this is normalized and affine formulas run, with l2
        // serving as other's affine Y. The result stores L3 = Y3/X3 + X3 with Z3 = 1.
        if (x2.isZero()) {
            ECPoint normalized = normalize();
            ECFieldElement normalizedX = normalized.getXCoord();
            ECFieldElement normalizedY = normalized.getYCoord();
            ECFieldElement lambda = normalizedY.add(l2).divide(normalizedX);
            x3 = lambda.square().add(lambda).add(normalizedX).addOne();
            if (x3.isZero()) {
                return new BinaryCurvePoint(curve, x3, curve.getB().sqrt());
            }
            l3 = lambda.multiply(normalizedX.add(x3)).add(x3).add(normalizedY).divide(x3).add(x3);
            z3 = curve.fromBigInteger(ECConstants.ONE);
        } else {
            // General case: X3 = (a·X1)(a·u2) and Z3 = a·b²·Z2·Z1, leaving out Z factors that are
            // one. A zero X3 again means the X-zero point.
            ECFieldElement bSq = b.square();
            ECFieldElement au1 = a.multiply(x1);
            ECFieldElement au2 = a.multiply(u2);
            x3 = au1.multiply(au2);
            if (x3.isZero()) {
                return new BinaryCurvePoint(curve, x3, curve.getB().sqrt());
            }
            ECFieldElement abz2 = a.multiply(bSq);
            if (!z2IsOne) {
                abz2 = abz2.multiply(z2);
            }
            l3 = au2.add(bSq).squarePlusProduct(abz2, l1.add(z1));
            z3 = !z1IsOne ? abz2.multiply(z1) : abz2;
        }
        ECFieldElement[] coords = new ECFieldElement[1];
        coords[0] = z3;
        return new BinaryCurvePoint(curve, x3, l3, coords);
    }

    @Override
    protected ECPoint detach() {
        return new BinaryCurvePoint(null, getAffineXCoord(), getAffineYCoord());
    }
}
