/*
 * Point arithmetic for a binary-field elliptic curve in lambda form: each point keeps x, lambda (x
 * + y/x) instead of y, and one Z coordinate that is one once normalized. The point with x zero is
 * the exception, storing plain y, the square root of the curve's b, so the arithmetic methods
 * check for it first. add, twice and twicePlus hand doubled or opposite inputs to one another, and
 * getYCoord and detach give plain coordinates back.
 */
package o;

import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

public class CurvePoint extends ECPoint.AbstractF2m
{
    CurvePoint(final ECCurve curve, final ECFieldElement x, final ECFieldElement y) {
        super(curve, x, y);
    }
    
    CurvePoint(final ECCurve curve, final ECFieldElement x, final ECFieldElement y, final ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }
    
    /**
     * Returns 2·this + b in one pass when b is normalized with nonzero x; otherwise it computes
     * twice().add(b).
     */
    @Override
    public ECPoint twicePlus(final ECPoint b) {
        if (this.isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return this.twice();
        }
        final ECCurve curve = this.getCurve();
        final ECFieldElement X1 = super.x;
        // a point with X == 0 is its own inverse
        if (X1.isZero()) {
            return b;
        }
        final ECFieldElement X2 = b.getRawXCoord();
        final ECFieldElement Z2 = b.getZCoord(0);
        if (!X2.isZero() && Z2.isOne()) {
            final ECFieldElement L1 = super.y;
            final ECFieldElement Z1 = super.zs[0];
            final ECFieldElement L2 = b.getRawYCoord();
            final ECFieldElement X1Sq = X1.square();
            final ECFieldElement L1Sq = L1.square();
            final ECFieldElement Z1Sq = Z1.square();
            final ECFieldElement L1Z1 = L1.multiply(Z1);
            // T is L1² + L1·Z1 + a·Z1², the same doubling term twice() forms.
            final ECFieldElement T = curve.getA().multiply(Z1Sq).add(L1Sq).add(L1Z1);
            final ECFieldElement L2plus1 = L2.addOne();
            final ECFieldElement A = curve.getA().add(L2plus1).multiply(Z1Sq).add(L1Sq).multiplyPlusProduct(T, X1Sq, Z1Sq);
            final ECFieldElement X2Z1Sq = X2.multiply(Z1Sq);
            final ECFieldElement B = X2Z1Sq.add(T).square();
            // B zero means 2·this and b share x: if A is zero too they are equal and the sum is
            // 2b, otherwise they cancel to infinity.
            if (B.isZero()) {
                if (A.isZero()) {
                    return b.twice();
                }
                return curve.getInfinity();
            }
            else {
                if (A.isZero()) {
                    // A zero makes X3 zero, so the result is the point with x zero; at x = 0, y² +
                    // xy = x³ + ax² + b leaves y² = b.
                    return new CurvePoint(curve, A, curve.getB().sqrt());
                }
                final ECFieldElement X3 = A.square().multiply(X2Z1Sq);
                final ECFieldElement Z3 = A.multiply(B).multiply(Z1Sq);
                final ECFieldElement L3 = A.add(B).square().multiplyPlusProduct(T, L2plus1, Z3);
                final ECFieldElement[] zs = { Z3 };
                return new CurvePoint(curve, X3, L3, zs);
            }
        }
        else {
            return this.twice().add(b);
        }
    }
    
    /**
     * Gives (L + X)·X, which for a normalized point with X = x and L = lambda is (lambda + x)·x =
     * y; other Z values divide the product once.
     */
    @Override
    public ECFieldElement getYCoord() {
        final ECFieldElement X = super.x;
        final ECFieldElement L = super.y;
        if (this.isInfinity() || X.isZero()) {
            return L;
        }
        // the stored y is lambda; convert to the affine value
        final ECFieldElement Y = L.add(X).multiply(X);
        final ECFieldElement Z = super.zs[0];
        ECFieldElement result = Y;
        if (!Z.isOne()) {
            result = Y.divide(Z);
        }
        return result;
    }
    
    /**
     * Compression bit: false for x zero, else true when the low bits of the raw lambda and X
     * differ.
     */
    @Override
    protected boolean getCompressionYTilde() {
        final ECFieldElement X = this.getRawXCoord();
        return !X.isZero() && this.getRawYCoord().testBitZero() != X.testBitZero();
    }
    
    /**
     * The x-zero point has order two, so its double is infinity.
     */
    @Override
    public ECPoint twice() {
        if (this.isInfinity()) {
            return this;
        }
        final ECCurve curve = this.getCurve();
        final ECFieldElement X1 = super.x;
        if (X1.isZero()) {
            return curve.getInfinity();
        }
        final ECFieldElement L1 = super.y;
        final ECFieldElement Z1 = super.zs[0];
        // When Z1 is one, each product with Z1 or Z1² below is skipped and the operand reused.
        final boolean Z1IsOne = Z1.isOne();
        ECFieldElement L1Z1;
        if (Z1IsOne) {
            L1Z1 = L1;
        }
        else {
            L1Z1 = L1.multiply(Z1);
        }
        ECFieldElement Z1Sq;
        if (Z1IsOne) {
            Z1Sq = Z1;
        }
        else {
            Z1Sq = Z1.square();
        }
        ECFieldElement aZ1Sq = curve.getA();
        if (!Z1IsOne) {
            aZ1Sq = aZ1Sq.multiply(Z1Sq);
        }
        final ECFieldElement T = L1.square().add(L1Z1).add(aZ1Sq);
        // Zero T makes X3 = T² zero, so the result is the x-zero point with y the square root of
        // b.
        if (T.isZero()) {
            return new CurvePoint(curve, T, curve.getB().sqrt());
        }
        final ECFieldElement X3 = T.square();
        ECFieldElement Z3 = T;
        if (!Z1IsOne) {
            Z3 = T.multiply(Z1Sq);
        }
        ECFieldElement X1Z1 = X1;
        if (!Z1IsOne) {
            X1Z1 = X1.multiply(Z1);
        }
        final ECFieldElement[] zs = { Z3 };
        // New lambda is (X1·Z1)² + T·L1·Z1 + X3 + Z3, with Z3 = T·Z1².
        return new CurvePoint(curve, X3, X1Z1.squarePlusProduct(T, L1Z1).add(X3).add(Z3), zs);
    }
    
    /**
     * Infinity and the x-zero point are their own negatives; otherwise y becomes x + y, which adds
     * one to lambda, done here by adding Z to L.
     */
    @Override
    public ECPoint negate() {
        if (this.isInfinity()) {
            return this;
        }
        final ECFieldElement X = super.x;
        if (X.isZero()) {
            return this;
        }
        final ECFieldElement L = super.y;
        final ECFieldElement Z = super.zs[0];
        return new CurvePoint(this.curve, X, L.add(Z), new ECFieldElement[] { Z });
    }
    
    /**
     * Curve-less copy built from the affine coordinates.
     */
    @Override
    protected ECPoint detach() {
        return new CurvePoint(null, this.getAffineXCoord(), this.getAffineYCoord());
    }
    
    /**
     * Cross-multiplies each point's X and L by the other's Z so U1, U2 and S1, S2 share a scale.
     */
    @Override
    public ECPoint add(final ECPoint b) {
        if (this.isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return this;
        }
        final ECCurve curve = this.getCurve();
        final ECFieldElement X1 = super.x;
        final ECFieldElement X2 = b.getRawXCoord();
        // A zero-x this is swapped behind b, so below only b can have x zero; both zero means the
        // order-two point added to itself, giving infinity.
        if (X1.isZero()) {
            if (X2.isZero()) {
                return curve.getInfinity();
            }
            return b.add(this);
        }
        else {
            final ECFieldElement L1 = super.y;
            final ECFieldElement Z1 = super.zs[0];
            final ECFieldElement L2 = b.getRawYCoord();
            final ECFieldElement Z2 = b.getZCoord(0);
            final boolean Z1IsOne = Z1.isOne();
            ECFieldElement U2;
            ECFieldElement S2;
            if (!Z1IsOne) {
                U2 = X2.multiply(Z1);
                S2 = L2.multiply(Z1);
            }
            else {
                U2 = X2;
                S2 = L2;
            }
            final boolean Z2IsOne = Z2.isOne();
            ECFieldElement U1;
            ECFieldElement S1;
            if (!Z2IsOne) {
                U1 = X1.multiply(Z2);
                S1 = L1.multiply(Z2);
            }
            else {
                U1 = X1;
                S1 = L1;
            }
            final ECFieldElement A = S1.add(S2);
            final ECFieldElement B = U1.add(U2);
            // Equal scaled x: equal lambda too means the same point, so double; otherwise the
            // points are opposite.
            if (B.isZero()) {
                if (A.isZero()) {
                    return this.twice();
                }
                return curve.getInfinity();
            }
            else {
                ECFieldElement X3;
                ECFieldElement L3;
                ECFieldElement Z3;
                // b is the x-zero point holding plain y, so this is normalized and affine formulas
                // apply: slope (y1 + y2)/x1 and x3 = L² + L + x1 + a, with Z3 one.
                if (X2.isZero()) {
                    final ECPoint normalized = this.normalize();
                    final ECFieldElement affineX1 = normalized.getXCoord();
                    final ECFieldElement affineY1 = normalized.getYCoord();
                    final ECFieldElement L = affineY1.add(L2).divide(affineX1);
                    X3 = L.square().add(L).add(affineX1).add(curve.getA());
                    if (X3.isZero()) {
                        return new CurvePoint(curve, X3, curve.getB().sqrt());
                    }
                    L3 = L.multiply(affineX1.add(X3)).add(X3).add(affineY1).divide(X3).add(X3);
                    Z3 = curve.fromBigInteger(ECConstants.ONE);
                }
                else {
                    // Projective case: X3 = A²·U1·U2, L3 = (A·U2 + B²)² + A·B²·Z2·(L1 + Z1), Z3 =
                    // A·B²·Z1·Z2.
                    final ECFieldElement BSq = B.square();
                    final ECFieldElement AU1 = A.multiply(U1);
                    final ECFieldElement AU2 = A.multiply(U2);
                    X3 = AU1.multiply(AU2);
                    if (X3.isZero()) {
                        return new CurvePoint(curve, X3, curve.getB().sqrt());
                    }
                    ECFieldElement ABZ2 = A.multiply(BSq);
                    if (!Z2IsOne) {
                        ABZ2 = ABZ2.multiply(Z2);
                    }
                    L3 = AU2.add(BSq).squarePlusProduct(ABZ2, L1.add(Z1));
                    Z3 = ABZ2;
                    if (!Z1IsOne) {
                        Z3 = ABZ2.multiply(Z1);
                    }
                }
                final ECFieldElement[] zs = { Z3 };
                return new CurvePoint(curve, X3, L3, zs);
            }
        }
    }
}
