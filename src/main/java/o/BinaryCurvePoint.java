package o;

/**
 * Point on a binary-field curve held as (x, L, z). For x ≠ 0, L is in λ form and getY recovers y =
 * (L + x)·x / z. The single point with x = 0 stores its affine y, which is √b.
 */
public class BinaryCurvePoint extends CurvePoint.BinaryPointBase {
    @Override
    protected boolean getCompressionBit() {
        FieldElement rawX = getRawX();
        if (rawX.isZero()) {
            return false;
        }
        if (getRawY().testBitZero() != rawX.testBitZero()) {
            return true;
        }
        return false;
    }

    BinaryCurvePoint(Curve curve, FieldElement x, FieldElement y) {
        super(curve, x, y);
    }

    BinaryCurvePoint(Curve curve, FieldElement x, FieldElement y, FieldElement[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public CurvePoint twicePlus(CurvePoint other) {
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return inverse();
        }
        Curve curve = getCurve();
        FieldElement x1 = this.x;
        if (x1.isZero()) {
            return other;
        }
        FieldElement x2 = other.getRawX();
        FieldElement z2 = other.getZ(0);
        if (x2.isZero() || !z2.isOne()) {
            return inverse().add(other);
        }
        FieldElement l1 = this.y;
        FieldElement z1 = this.zs[0];
        FieldElement l2 = other.getRawY();
        FieldElement x1Sq = x1.square();
        FieldElement l1Sq = l1.square();
        FieldElement z1Sq = z1.square();
        FieldElement l1z1 = l1.multiply(z1);
        FieldElement t = z1Sq.add(l1Sq).add(l1z1);
        FieldElement a = l2.multiply(z1Sq).add(l1Sq).multiplyPlusProduct(t, x1Sq, z1Sq);
        FieldElement x2z1Sq = x2.multiply(z1Sq);
        FieldElement b = x2z1Sq.add(t).square();
        // b = 0 means 2·this has other's x. If a = 0 too, 2·this equals other and the result is
        // 2·other; otherwise 2·this is −other and the sum is infinity.
        if (b.isZero()) {
            if (a.isZero()) {
                return other.inverse();
            }
            return curve.getInfinity();
        } else if (a.isZero()) {
            // a = 0 forces x3 = 0, the point whose y is √b.
            return new BinaryCurvePoint(curve, a, curve.getCoefficientB().sqrt());
        } else {
            FieldElement x3 = a.square().multiply(x2z1Sq);
            FieldElement z3 = a.multiply(b).multiply(z1Sq);
            FieldElement l3 = a.add(b).square().multiplyPlusProduct(t, l2.addOne(), z3);
            FieldElement[] coords = new FieldElement[1];
            coords[0] = z3;
            return new BinaryCurvePoint(curve, x3, l3, coords);
        }
    }

    @Override
    public FieldElement getY() {
        FieldElement xCoord = this.x;
        FieldElement lambda = this.y;
        if (!isInfinity() && !xCoord.isZero()) {
            FieldElement yCoord = lambda.add(xCoord).multiply(xCoord);
            FieldElement z = this.zs[0];
            if (!z.isOne()) {
                return yCoord.divide(z);
            }
            return yCoord;
        }
        return lambda;
    }

    @Override
    public CurvePoint inverse() {
        if (isInfinity()) {
            return this;
        }
        Curve curve = getCurve();
        FieldElement x1 = this.x;
        if (x1.isZero()) {
            return curve.getInfinity();
        }
        FieldElement l1 = this.y;
        FieldElement z1 = this.zs[0];
        boolean z1IsOne = z1.isOne();
        FieldElement l1z1;
        if (z1IsOne) {
            l1z1 = l1;
        } else {
            l1z1 = l1.multiply(z1);
        }
        FieldElement z1Sq;
        if (z1IsOne) {
            z1Sq = z1;
        } else {
            z1Sq = z1.square();
        }
        FieldElement t = l1.square().add(l1z1).add(z1Sq);
        // t = 0 makes x of the doubled point zero, so the result is (0, √b).
        if (t.isZero()) {
            return new BinaryCurvePoint(curve, t, curve.getCoefficientB().sqrt());
        }
        FieldElement x3 = t.square();
        FieldElement z3;
        if (z1IsOne) {
            z3 = t;
        } else {
            z3 = t.multiply(z1Sq);
        }
        FieldElement l3 = (!z1IsOne ? x1.multiply(z1) : x1).squarePlusProduct(t, l1z1).add(x3).add(z3);
        FieldElement[] coords = new FieldElement[1];
        coords[0] = z3;
        return new BinaryCurvePoint(curve, x3, l3, coords);
    }

    @Override
    public CurvePoint negate() {
        if (isInfinity()) {
            return this;
        }
        FieldElement x1 = this.x;
        if (x1.isZero()) {
            return this;
        }
        FieldElement l1 = this.y;
        FieldElement z1 = this.zs[0];
        Curve curve = this.curve;
        FieldElement l3 = l1.add(z1);
        FieldElement[] coords = new FieldElement[1];
        coords[0] = z1;
        return new BinaryCurvePoint(curve, x1, l3, coords);
    }

    @Override
    public CurvePoint add(CurvePoint other) {
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        Curve curve = getCurve();
        FieldElement x1 = this.x;
        FieldElement x2 = other.getRawX();
        // The x1 = 0 case is handled from the other side. If both x are zero, both are the same
        // order-two point and the sum is infinity.
        if (x1.isZero()) {
            if (x2.isZero()) {
                return curve.getInfinity();
            }
            return other.add(this);
        }
        FieldElement l1 = this.y;
        FieldElement z1 = this.zs[0];
        FieldElement l2 = other.getRawY();
        FieldElement z2 = other.getZ(0);
        boolean z1IsOne = z1.isOne();
        FieldElement u2;
        FieldElement s2;
        if (!z1IsOne) {
            u2 = x2.multiply(z1);
            s2 = l2.multiply(z1);
        } else {
            u2 = x2;
            s2 = l2;
        }
        boolean z2IsOne = z2.isOne();
        FieldElement s1;
        if (!z2IsOne) {
            x1 = x1.multiply(z2);
            s1 = l1.multiply(z2);
        } else {
            s1 = l1;
        }
        FieldElement a = s1.add(s2);
        FieldElement b = x1.add(u2);
        // b = 0 means equal x after scaling. Equal L as well (a = 0) means the same point, so it
        // is doubled; otherwise the points are negatives.
        if (b.isZero()) {
            if (a.isZero()) {
                return inverse();
            }
            return curve.getInfinity();
        }
        FieldElement x3;
        FieldElement l3;
        FieldElement z3;
        // When other has x = 0, its L is its affine y, so the affine chord formula is applied to
        // the normalized this.
        if (x2.isZero()) {
            CurvePoint normalized = normalize();
            FieldElement normalizedX = normalized.getX();
            FieldElement normalizedY = normalized.getY();
            FieldElement lambda = normalizedY.add(l2).divide(normalizedX);
            x3 = lambda.square().add(lambda).add(normalizedX).addOne();
            if (x3.isZero()) {
                return new BinaryCurvePoint(curve, x3, curve.getCoefficientB().sqrt());
            }
            l3 = lambda.multiply(normalizedX.add(x3)).add(x3).add(normalizedY).divide(x3).add(x3);
            z3 = curve.fromInteger(CurveConstants.ONE);
        } else {
            FieldElement bSq = b.square();
            FieldElement au1 = a.multiply(x1);
            FieldElement au2 = a.multiply(u2);
            x3 = au1.multiply(au2);
            if (x3.isZero()) {
                return new BinaryCurvePoint(curve, x3, curve.getCoefficientB().sqrt());
            }
            FieldElement abz2 = a.multiply(bSq);
            if (!z2IsOne) {
                abz2 = abz2.multiply(z2);
            }
            l3 = au2.add(bSq).squarePlusProduct(abz2, l1.add(z1));
            z3 = !z1IsOne ? abz2.multiply(z1) : abz2;
        }
        FieldElement[] coords = new FieldElement[1];
        coords[0] = z3;
        return new BinaryCurvePoint(curve, x3, l3, coords);
    }

    @Override
    protected CurvePoint detach() {
        return new BinaryCurvePoint(null, getAffineX(), getAffineY());
    }
}
