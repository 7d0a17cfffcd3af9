/*
 * Implements point arithmetic for curve points whose coordinates are 160-bit prime field elements
 * held as int limb arrays, in Jacobian form with one z coordinate. complement applies the Jacobian
 * doubling formulas. add applies general Jacobian addition and falls back to complement when both
 * inputs turn out to be the same point. complementPlus, normalize and negate are built on these
 * two. Intermediate results go into scratch arrays that are later wrapped as the output
 * coordinates, so the order of steps in each method decides which buffers may still be read.
 */
package app;

public class Fp160Point extends CurvePoint.PrimeFieldPoint {

    Fp160Point(Curve curve, FieldElement x, FieldElement y) {
        super(curve, x, y);
    }

    Fp160Point(Curve curve, FieldElement x, FieldElement y, FieldElement[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public CurvePoint complementPlus(CurvePoint other) {
        // The cases are checked in this order, so the infinity checks only apply when the two
        // operands are different objects. Outside the special cases, the result is the complement
        // of this point added to other.
        if(this == other) {
            return this.normalize();
        } else if(this.isInfinity()) {
            return other;
        } else if(other.isInfinity()) {
            return this.complement();
        } else if(this.y.isOdd()) {
            return other;
        } else {
            return this.complement().add(other);
        }
    }

    @Override
    public CurvePoint complement() {
        if(this.isInfinity()) {
            return this;
        } else {
            Curve curve = this.getCurve();
            Fp160FieldElement y1 = (Fp160FieldElement)this.y;
            if(y1.isOdd()) {
                return curve.getInfinity();
            } else {
                Fp160FieldElement x1 = (Fp160FieldElement)this.x;
                Fp160FieldElement z1 = (Fp160FieldElement)this.zs[0];
                // s becomes Y², t becomes Y⁴ and m becomes 3X², the slope numerator of the
                // doubling formula. m is tripled by adding it to itself twice, and reduceCarry
                // folds the returned carry back into the field.
                int[] s = UInt160.create();
                Fp160Field.square(y1.limbs, s);
                int[] t = UInt160.create();
                Fp160Field.square(s, t);
                int[] m = UInt160.create();
                Fp160Field.square(x1.limbs, m);
                Fp160Field.reduceCarry(UInt160.addBothTo(m, m, m), m);
                Fp160Field.multiply(s, x1.limbs, s);
                // A 2-bit shift across the five 32-bit words turns X·Y² into S = 4XY², and the
                // bits shifted out are reduced back in.
                Fp160Field.reduceCarry(WordArrays.shiftUpBitsInPlace(5, s, 2, 0), s);
                int[] tShifted = UInt160.create();
                // 8Y⁴ is copied out into its own array first, because x3 is about to take over t's
                // storage and Y⁴ would otherwise be lost.
                Fp160Field.reduceCarry(WordArrays.shiftUpBits(5, t, 3, 0, tShifted), tShifted);
                // x3 reuses t's array and becomes X3 = M² − 2S.
                Fp160FieldElement x3 = new Fp160FieldElement(t);
                Fp160Field.square(m, x3.limbs);
                Fp160Field.subtract(x3.limbs, s, x3.limbs);
                Fp160Field.subtract(x3.limbs, s, x3.limbs);
                // y3 reuses s's array and becomes M(S − X3) − 8Y⁴; s is read by the subtract
                // before that same call overwrites it.
                Fp160FieldElement y3 = new Fp160FieldElement(s);
                Fp160Field.subtract(s, x3.limbs, y3.limbs);
                Fp160Field.multiply(y3.limbs, m, y3.limbs);
                Fp160Field.subtract(y3.limbs, tShifted, y3.limbs);
                // z3 can reuse m's array only because M is last read in the step above; it becomes
                // Z3 = 2·Y·Z.
                Fp160FieldElement z3 = new Fp160FieldElement(m);
                Fp160Field.twice(y1.limbs, z3.limbs);

                // A z coordinate of one leaves the new z unchanged.
                if(!z1.isOne()) {
                    Fp160Field.multiply(z3.limbs, z1.limbs, z3.limbs);
                }

                FieldElement[] zCoords = new FieldElement[]{z3};
                return new Fp160Point(curve, x3, y3, zCoords);
            }
        }
    }

    @Override
    public CurvePoint normalize() {
        // Returns this point unchanged when it is infinity or its y is odd; otherwise it
        // complements the point and adds the point itself back.
        return !this.isInfinity() && !this.y.isOdd()?this.complement().add(this):this;
    }

    @Override
    public CurvePoint negate() {
        // Only y is negated; x and the z array are handed to the new point as they are.
        return this.isInfinity()?this:new Fp160Point(this.curve, super.x, super.y.negate(), super.zs);
    }

    @Override
    protected CurvePoint detached() {
        // The result has no curve and is built from affine coordinates, so it uses the constructor
        // without a z array.
        return new Fp160Point(null, super.getAffineX(), super.getAffineY());
    }

    @Override
    public CurvePoint add(CurvePoint other) {
        if(this.isInfinity()) {
            return other;
        } else if(other.isInfinity()) {
            return this;
        } else if(this == other) {
            return this.complement();
        } else {
            Curve curve = this.getCurve();
            Fp160FieldElement x1 = (Fp160FieldElement)super.x;
            Fp160FieldElement y1 = (Fp160FieldElement)super.y;
            Fp160FieldElement x2 = (Fp160FieldElement)other.getRawX();
            Fp160FieldElement y2 = (Fp160FieldElement)other.getRawY();
            Fp160FieldElement z1 = (Fp160FieldElement)super.zs[0];
            Fp160FieldElement z2 = (Fp160FieldElement)other.getZ(0);
            // wide is a double-width buffer: it may first hold U1, and later the wide product
            // S1·(−H³) that Y3 is accumulated into.
            int[] wide = UInt160.createWide();
            int[] t1 = UInt160.create();
            int[] t2 = UInt160.create();
            int[] t3 = UInt160.create();

            // With a z coordinate of one the raw coordinates are used directly.
            boolean z1IsOne = z1.isOne();
            int[] u2;
            int[] s2;
            // Otherwise U2 = X2·Z1² and S2 = Y2·Z1³. When z1 is one, u2 and s2 alias other's limb
            // arrays; they are only read below, so other is not modified.
            if(z1IsOne) {
                u2 = x2.limbs;
                s2 = y2.limbs;
            } else {
                Fp160Field.square(z1.limbs, t2);
                Fp160Field.multiply(t2, x2.limbs, t1);
                Fp160Field.multiply(t2, z1.limbs, t2);
                Fp160Field.multiply(t2, y2.limbs, t2);
                u2 = t1;
                s2 = t2;
            }

            boolean z2IsOne = z2.isOne();
            int[] u1;
            int[] s1;
            // In the same way, U1 = X1·Z2² is kept in wide and S1 = Y1·Z2³ is kept in t3.
            if(z2IsOne) {
                u1 = x1.limbs;
                s1 = y1.limbs;
            } else {
                Fp160Field.square(z2.limbs, t3);
                Fp160Field.multiply(t3, x1.limbs, wide);
                Fp160Field.multiply(t3, z2.limbs, t3);
                Fp160Field.multiply(t3, y1.limbs, t3);
                u1 = wide;
                s1 = t3;
            }

            int[] h = UInt160.create();
            // H = U1 − U2, and R = S1 − S2 is held in t1.
            Fp160Field.subtract(u1, u2, h);
            Fp160Field.subtract(s1, s2, t1);
            // A zero H means the x coordinates match after scaling. A zero R as well means both
            // inputs are the same point, so doubling via complement is used; otherwise they are
            // negatives of each other and the sum is infinity.
            if(UInt160.isZero(h)) {
                return UInt160.isZero(t1)?this.complement():curve.getInfinity();
            } else {
                // t2 becomes V = U1·H² and g becomes −H³. V must be taken before wide is
                // overwritten by S1·(−H³), because u1 may be wide.
                Fp160Field.square(h, t2);
                int[] g = UInt160.create();
                Fp160Field.multiply(t2, h, g);
                Fp160Field.multiply(t2, u1, t2);
                Fp160Field.negate(g, g);
                UInt160.multiply(s1, g, wide);
                // g now holds 2V − H³, so the next two steps give X3 = R² − H³ − 2V.
                Fp160Field.reduceCarry(UInt160.addBothTo(t2, t2, g), g);
                // x3 takes over t3, which is free once S1 has gone into the wide product.
                Fp160FieldElement x3 = new Fp160FieldElement(t3);
                Fp160Field.square(t1, x3.limbs);
                Fp160Field.subtract(x3.limbs, g, x3.limbs);
                // y3 takes over g once X3 no longer needs it. Y3 = R(V − X3) − S1·H³ is
                // accumulated in wide and reduced a single time.
                Fp160FieldElement y3 = new Fp160FieldElement(g);
                Fp160Field.subtract(t2, x3.limbs, y3.limbs);
                Fp160Field.multiplyAddToWide(y3.limbs, t1, wide);
                Fp160Field.reduce(wide, y3.limbs);
                // Z3 = H·Z1·Z2, skipping the multiplication by any z equal to one.
                Fp160FieldElement z3 = new Fp160FieldElement(h);
                if(!z1IsOne) {
                    Fp160Field.multiply(z3.limbs, z1.limbs, z3.limbs);
                }

                if(!z2IsOne) {
                    Fp160Field.multiply(z3.limbs, z2.limbs, z3.limbs);
                }

                FieldElement[] zCoords = new FieldElement[]{z3};
                return new Fp160Point(curve, x3, y3, zCoords);
            }
        }
    }
}
