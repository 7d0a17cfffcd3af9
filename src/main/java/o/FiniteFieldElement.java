/*
 * Does point arithmetic on a curve over a 224-bit prime field in Jacobian-style coordinates, where
 * add scales X by Z² and Y by Z³, working directly on the elements' int word arrays. Going by the
 * code, invert doubles a point, simplify triples it and invertPlus returns twice this plus another
 * point; the last two are built as invert followed by add. add falls back to invert when both
 * operands coincide. Most operations return early for the point at infinity.
 */
package o;

public class FiniteFieldElement extends CurvePoint.PrimeFieldPoint
{
    FiniteFieldElement(final EllipticCurve curve, final CurveFieldElement x, final CurveFieldElement y) {
        super(curve, x, y);
    }
    
    FiniteFieldElement(final EllipticCurve curve, final CurveFieldElement x, final CurveFieldElement y, final CurveFieldElement[] zs) {
        super(curve, x, y, zs);
    }
    
    /**
     * Computes 2·this + other by doubling and then adding. The same object gives 3·this through
     * simplify. A zero y doubles to infinity, so other comes back unchanged.
     */
    @Override
    public CurvePoint invertPlus(final CurvePoint other) {
        if (this == other) {
            return this.simplify();
        }
        if (this.isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this.invert();
        }
        if (this.y.isZero()) {
            return other;
        }
        return this.invert().add(other);
    }
    
    /**
     * Doubles with M = 3X², S = 4XY², X3 = M² − 2S, Y3 = M(S − X3) − 8Y⁴ and Z3 = 2YZ. M has no Z⁴
     * term, so this suits a curve whose a-coefficient is zero. A zero y gives infinity.
     */
    @Override
    public CurvePoint invert() {
        if (this.isInfinity()) {
            return this;
        }
        final EllipticCurve curve = this.getCurve();
        final Field224Element y1 = (Field224Element)this.y;
        if (y1.isZero()) {
            return curve.getInfinity();
        }
        final Field224Element x1 = (Field224Element)this.x;
        final Field224Element z1 = (Field224Element)this.zs[0];
        final int[] s = Words224.create();
        Field224Arithmetic.square(y1.words, s);
        final int[] t = Words224.create();
        Field224Arithmetic.square(s, t);
        final int[] m = Words224.create();
        Field224Arithmetic.square(x1.words, m);
        // m becomes 3X², and reduce32 folds the carry out of the top word back into the field.
        Field224Arithmetic.reduce32(Words224.addBothTo(m, m, m), m);
        Field224Arithmetic.multiply(s, x1.words, s);
        // Shifting XY² up by 2 bits across the 7 words (224 bits) gives S = 4XY².
        Field224Arithmetic.reduce32(WordArrays.shiftUpBits(7, s, 2, 0), s);
        final int[] t1 = Words224.create();
        Field224Arithmetic.reduce32(WordArrays.shiftUpBitsInto(7, t, 3, 0, t1), t1);
        final Field224Element x3 = new Field224Element(t);
        Field224Arithmetic.square(m, x3.words);
        Field224Arithmetic.subtract(x3.words, s, x3.words);
        Field224Arithmetic.subtract(x3.words, s, x3.words);
        final Field224Element y3 = new Field224Element(s);
        Field224Arithmetic.subtract(s, x3.words, y3.words);
        Field224Arithmetic.multiply(y3.words, m, y3.words);
        Field224Arithmetic.subtract(y3.words, t1, y3.words);
        final Field224Element z3 = new Field224Element(m);
        Field224Arithmetic.twice(y1.words, z3.words);
        if (!z1.isOne()) {
            Field224Arithmetic.multiply(z3.words, z1.words, z3.words);
        }
        return new FiniteFieldElement(curve, x3, y3, new CurveFieldElement[] { z3 });
    }
    
    /**
     * Triples as double-plus-self. A zero-y point is returned as is, because its double is
     * infinity.
     */
    @Override
    public CurvePoint simplify() {
        if (this.isInfinity() || this.y.isZero()) {
            return this;
        }
        return this.invert().add(this);
    }
    
    /**
     * −(X, Y, Z) = (X, −Y, Z), so only y changes and the Z array is reused.
     */
    @Override
    public CurvePoint negate() {
        if (this.isInfinity()) {
            return this;
        }
        return new FiniteFieldElement(this.curve, this.x, this.y.negate(), this.zs);
    }
    
    @Override
    protected CurvePoint detach() {
        return new FiniteFieldElement(null, this.getAffineX(), this.getAffineY());
    }
    
    /**
     * With U1 = X1·Z2², S1 = Y1·Z2³, U2 = X2·Z1², S2 = Y2·Z1³, H = U1 − U2 and R = S1 − S2, it
     * yields X3 = R² + H³ − 2U1H², Y3 = R(U1H² − X3) − S1H³ and Z3 = H·Z1·Z2. A Z of one skips its
     * scaling.
     */
    @Override
    public CurvePoint add(final CurvePoint other) {
        if (this.isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        if (this == other) {
            return this.invert();
        }
        final EllipticCurve curve = this.getCurve();
        final Field224Element x1 = (Field224Element)this.x;
        final Field224Element y1 = (Field224Element)this.y;
        final Field224Element x2 = (Field224Element)other.getRawX();
        final Field224Element y2 = (Field224Element)other.getRawY();
        final Field224Element z1 = (Field224Element)this.zs[0];
        final Field224Element z2 = (Field224Element)other.getZ(0);
        final int[] wide = Words224.createExt();
        final int[] t2 = Words224.create();
        final int[] t3 = Words224.create();
        final int[] t4 = Words224.create();
        final boolean z1IsOne = z1.isOne();
        int[] u2;
        int[] s2;
        if (z1IsOne) {
            u2 = x2.words;
            s2 = y2.words;
        }
        else {
            Field224Arithmetic.square(z1.words, t3);
            Field224Arithmetic.multiply(t3, x2.words, t2);
            Field224Arithmetic.multiply(t3, z1.words, t3);
            Field224Arithmetic.multiply(t3, y2.words, t3);
            u2 = t2;
            s2 = t3;
        }
        final boolean z2IsOne = z2.isOne();
        int[] u1;
        int[] s1;
        if (z2IsOne) {
            u1 = x1.words;
            s1 = y1.words;
        }
        else {
            Field224Arithmetic.square(z2.words, t4);
            Field224Arithmetic.multiply(t4, x1.words, wide);
            Field224Arithmetic.multiply(t4, z2.words, t4);
            Field224Arithmetic.multiply(t4, y1.words, t4);
            u1 = wide;
            s1 = t4;
        }
        final int[] h = Words224.create();
        // When Z1 isn't one, t2 holds U2, and the next line overwrites it with R, so H must be
        // taken first.
        Field224Arithmetic.subtract(u1, u2, h);
        Field224Arithmetic.subtract(s1, s2, t2);
        // Same x coordinate: either the same point or its negation
        if (Words224.isZero(h)) {
            // Example: P plus −P gives U1 = U2 but S1 = −S2, so R is nonzero and the sum is
            // infinity.
            if (Words224.isZero(t2)) {
                return this.invert();
            }
            return curve.getInfinity();
        }
        Field224Arithmetic.square(h, t3);
        final int[] g = Words224.create();
        Field224Arithmetic.multiply(t3, h, g);
        // This is the last read of u1, which may live in wide; the next line overwrites wide with
        // S1·(−H³).
        Field224Arithmetic.multiply(t3, u1, t3);
        Field224Arithmetic.negate(g, g);
        Words224.mul(s1, g, wide);
        Field224Arithmetic.reduce32(Words224.addBothTo(t3, t3, g), g);
        final Field224Element x3 = new Field224Element(t4);
        Field224Arithmetic.square(t2, x3.words);
        Field224Arithmetic.subtract(x3.words, g, x3.words);
        final Field224Element y3 = new Field224Element(g);
        Field224Arithmetic.subtract(t3, x3.words, y3.words);
        // Accumulating R(V − X3) into the wide product means Y3 needs only one reduction.
        Field224Arithmetic.multiplyAddToExt(y3.words, t2, wide);
        Field224Arithmetic.reduce(wide, y3.words);
        final Field224Element z3 = new Field224Element(h);
        if (!z1IsOne) {
            Field224Arithmetic.multiply(z3.words, z1.words, z3.words);
        }
        if (!z2IsOne) {
            Field224Arithmetic.multiply(z3.words, z2.words, z3.words);
        }
        return new FiniteFieldElement(curve, x3, y3, new CurveFieldElement[] { z3 });
    }
}
