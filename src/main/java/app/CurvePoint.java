/*
 * Implements group operations for points whose coordinates are 192-bit field elements held as int
 * word arrays, with Z in zs[0]. Doubling and addition compute into scratch arrays from Words192
 * and Field192, then hand those arrays to new FieldElement192 objects as the result coordinates.
 * Infinity and Y-zero inputs are settled before any arithmetic, and threeTimes and twicePlus are
 * built from twice and add.
 */
package app;

/**
 * Point on a 192-bit prime-field curve with a = 0, kept in Jacobian coordinates.
 */
public class CurvePoint extends EllipticPoint.PrimeFieldPoint {
    CurvePoint(Curve field, FieldElement nonSquare, FieldElement square) {
        super(field, nonSquare, square);
    }

    CurvePoint(Curve field, FieldElement nonSquare, FieldElement square, FieldElement[] roots) {
        super(field, nonSquare, square, roots);
    }

    @Override
    protected EllipticPoint detach() {
        return new CurvePoint((Curve) null, getAffineX(), getAffineY());
    }

    @Override
    public EllipticPoint negate() {
        if (isInfinity()) {
            return this;
        }
        return new CurvePoint(curve, x, y.negate(), zs);
    }

    /**
     * Doubles with the a = 0 Jacobian formulas: t1 = Y^2, t2 = Y^4, t3 = M = 3X^2, t1 = S = 4XY^2
     * (shifted up 2 bits), t4 = 8Y^4 (shifted up 3 bits); then X3 = M^2 - 2S, Y3 = M(S - X3) -
     * 8Y^4, Z3 = 2YZ, with carries from the shifts and the triple add folded back by reduce32.
     */
    @Override
    public EllipticPoint twice() {
        if (isInfinity()) {
            return this;
        }
        Curve field = getCurve();
        FieldElement192 y1 = (FieldElement192) this.y;
        // A point with Y zero is its own inverse, so its double is infinity; this also keeps Z3 =
        // 2YZ from coming out zero.
        if (y1.isZero()) {
            return field.getInfinity();
        }
        FieldElement192 x1 = (FieldElement192) x;
        FieldElement192 z1 = (FieldElement192) zs[0];
        int[] t1 = Words192.create();
        Field192.square(y1.value, t1);
        int[] t2 = Words192.create();
        Field192.square(t1, t2);
        int[] t3 = Words192.create();
        Field192.square(x1.value, t3);
        Field192.reduce32(Words192.addBothTo(t3, t3, t3), t3);
        Field192.multiply(t1, x1.value, t1);
        Field192.reduce32(WordShifts.shiftUpBits(6, t1, 2, 0), t1);
        int[] t4 = Words192.create();
        Field192.reduce32(WordShifts.shiftUpBits(6, t2, 3, 0, t4), t4);
        FieldElement192 x3 = new FieldElement192(t2);
        Field192.square(t3, x3.value);
        Field192.subtract(x3.value, t1, x3.value);
        Field192.subtract(x3.value, t1, x3.value);
        FieldElement192 y3 = new FieldElement192(t1);
        Field192.subtract(t1, x3.value, y3.value);
        Field192.multiply(y3.value, t3, y3.value);
        Field192.subtract(y3.value, t4, y3.value);
        // z3 reuses t3, so M must be used by the multiply above before 2Y is written here.
        FieldElement192 z3 = new FieldElement192(t3);
        Field192.twice(y1.value, z3.value);
        if (!z1.isOne()) {
            Field192.multiply(z3.value, z1.value, z3.value);
        }
        return new CurvePoint(field, x3, y3, new FieldElement[]{z3});
    }

    /**
     * Adds in Jacobian form: U1 = X1*Z2^2, S1 = Y1*Z2^3, U2 = X2*Z1^2, S2 = Y2*Z1^3, then H = U1 -
     * U2 and R = S1 - S2. Despite their names, p3x holds this point's Z and p3y holds b's Z.
     */
    @Override
    public EllipticPoint add(EllipticPoint b) {
        if (isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return this;
        }
        // Only the same object is caught here; equal points held in different objects reach the H
        // = 0, R = 0 check below.
        if (this == b) {
            return twice();
        }
        Curve field = getCurve();
        FieldElement192 p1x = (FieldElement192) x;
        FieldElement192 p1y = (FieldElement192) this.y;
        FieldElement192 p2x = (FieldElement192) b.getRawX();
        FieldElement192 p2y = (FieldElement192) b.getRawY();
        FieldElement192 p3x = (FieldElement192) zs[0];
        FieldElement192 p3y = (FieldElement192) b.getZ(0);
        int[] t1 = Words192.createExt();
        int[] t2 = Words192.create();
        int[] t3 = Words192.create();
        int[] t4 = Words192.create();
        boolean p3zero = p3x.isOne();
        int[] u2;
        int[] s2;
        if (p3zero) {
            u2 = p2x.value;
            s2 = p2y.value;
        } else {
            Field192.square(p3x.value, t3);
            Field192.multiply(t3, p2x.value, t2);
            Field192.multiply(t3, p3x.value, t3);
            Field192.multiply(t3, p2y.value, t3);
            u2 = t2;
            s2 = t3;
        }
        boolean p3imageZero = p3y.isOne();
        int[] u1;
        int[] s1;
        if (p3imageZero) {
            u1 = p1x.value;
            s1 = p1y.value;
        } else {
            Field192.square(p3y.value, t4);
            Field192.multiply(t4, p1x.value, t1);
            Field192.multiply(t4, p3y.value, t4);
            Field192.multiply(t4, p1y.value, t4);
            u1 = t1;
            s1 = t4;
        }
        int[] t5 = Words192.create();
        Field192.subtract(u1, u2, t5);
        Field192.subtract(s1, s2, t2);
        // Same x coordinate: either the same point (double it) or opposite points (infinity)
        if (Words192.isZero(t5)) {
            if (Words192.isZero(t2)) {
                return twice();
            }
            return field.getInfinity();
        }
        // t3 becomes V = U1*H^2 and t6 becomes -H^3; V must be formed before the extended product
        // below overwrites t1, which may be holding U1.
        Field192.square(t5, t3);
        int[] t6 = Words192.create();
        Field192.multiply(t3, t5, t6);
        Field192.multiply(t3, u1, t3);
        Field192.negate(t6, t6);
        Words192.mul(s1, t6, t1);
        // t6 = 2V - H^3, giving X3 = R^2 - 2V + H^3 and Y3 = R(V - X3) - S1*H^3. With H and R
        // taken as U1 - U2 and S1 - S2, both Y3 and Z3 = H*Z1*Z2 flip sign together, and (X, -Y,
        // -Z) names the same Jacobian point.
        Field192.reduce32(Words192.addBothTo(t3, t3, t6), t6);
        FieldElement192 U3 = new FieldElement192(t4);
        Field192.square(t2, U3.value);
        Field192.subtract(U3.value, t6, U3.value);
        FieldElement192 U2 = new FieldElement192(t6);
        Field192.subtract(t3, U3.value, U2.value);
        Field192.multiplyAddToExt(U2.value, t2, t1);
        Field192.reduce(t1, U2.value);
        FieldElement192 U1 = new FieldElement192(t5);
        if (!p3zero) {
            Field192.multiply(U1.value, p3x.value, U1.value);
        }
        if (!p3imageZero) {
            Field192.multiply(U1.value, p3y.value, U1.value);
        }
        return new CurvePoint(field, U3, U2, new FieldElement[]{U1});
    }

    /**
     * A point with Y zero has order two, so 3P equals P; otherwise 3P is found as 2P + P.
     */
    @Override
    public EllipticPoint threeTimes() {
        if (isInfinity() || y.isZero()) {
            return this;
        }
        return twice().add(this);
    }

    @Override
    public EllipticPoint twicePlus(EllipticPoint b) {
        if (this == b) {
            return threeTimes();
        }
        if (isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return twice();
        }
        // With Y zero, 2P is infinity, so 2P + b reduces to b.
        if (y.isZero()) {
            return b;
        }
        return twice().add(b);
    }
}
