/*
 * Point arithmetic on a curve whose points hold field elements x and y plus a third coordinate
 * zs[0]. Other points' x is read through getZCoord. add, twice, twicePlus and negate return a new
 * CurvePoint, one of their inputs, or the curve's infinity. Points with zero x take separate
 * paths: two of them add to infinity, and one doubles to infinity. Any result whose x comes out
 * zero is built with the y of curve.getSpecialPoint(). Multiplications by a third coordinate of
 * one are skipped throughout.
 */
package o;

public class CurvePoint extends Point.Base
{
    CurvePoint(Curve curve, FieldElement zCoord, FieldElement yCoord) {
        super(curve, zCoord, yCoord);
    }

    CurvePoint(Curve curve, FieldElement zCoord, FieldElement yCoord, FieldElement[] zs) {
        super(curve, zCoord, yCoord, zs);
    }

    @Override
    protected boolean needsNormalization() {
        // A point with zero x never reports that it needs normalization.
        FieldElement coord = this.getZCoord();
        if (coord.isZero()) {
            return false;
        }
        return this.getYCoord().toBigInteger() != coord.toBigInteger();
    }

    @Override
    protected Point copy() {
        return new CurvePoint(null, this.getPointX(), this.getPointY());
    }

    @Override
    public Point add(Point point) {
        if (this.isInfinity()) {
            return point;
        }
        if (point.isInfinity()) {
            return this;
        }
        Curve curve = this.getCurve();
        FieldElement zCoord = this.x;
        FieldElement zCoord2 = point.getZCoord();
        // When this x is zero, two such points sum to infinity. Otherwise the call is swapped, so
        // the nonzero-x point becomes the receiver and this one goes through the zero-x branch
        // below.
        if (zCoord.isZero()) {
            if (zCoord2.isZero()) {
                return curve.getInfinity();
            }
            return point.add(this);
        }
        FieldElement yCoord = this.y;
        FieldElement fieldElement = this.zs[0];
        FieldElement zCoord3 = point.getYCoord();
        FieldElement xCoord = point.getCoord(0);
        boolean b = fieldElement.isOne();
        FieldElement multiply;
        FieldElement multiply2;
        // Each side is brought over the other's third coordinate: the other point's x and y times
        // this zs[0], this x and y times the other's. The two points then compare without
        // division.
        if (!b) {
            multiply = zCoord2.multiply(fieldElement);
            multiply2 = zCoord3.multiply(fieldElement);
        }
        else {
            multiply = zCoord2;
            multiply2 = zCoord3;
        }
        final boolean one = xCoord.isOne();
        FieldElement multiply3;
        FieldElement multiply4;
        if (!one) {
            multiply4 = zCoord.multiply(xCoord);
            multiply3 = yCoord.multiply(xCoord);
        }
        else {
            multiply3 = yCoord;
            multiply4 = zCoord;
        }
        final FieldElement add = multiply3.add(multiply2);
        final FieldElement add2 = multiply4.add(multiply);
        // A zero x cross sum with a zero y cross sum sends the work to twice(). With a nonzero y
        // cross sum the result is infinity.
        if (add2.isZero()) {
            if (add.isZero()) {
                return this.twice();
            }
            return curve.getInfinity();
        }
        FieldElement x3;
        FieldElement y3;
        FieldElement z3;
        // The other point has zero x, so this point is normalized and an affine formula is used
        // instead. Its result carries a third coordinate built from Constants.ONE.
        if (zCoord2.isZero()) {
            final Point normalized = this.normalize();
            final FieldElement affineYCoord = normalized.getAffineYCoord();
            final FieldElement affineXCoord = normalized.getAffineXCoord();
            final FieldElement divide = affineXCoord.add(zCoord3).divide(affineYCoord);
            x3 = divide.square().add(divide).add(affineYCoord).add(curve.getA());
            // A zero x result returns a point built without a zs array, whose y comes from the
            // curve's special point.
            if (x3.isZero()) {
                return new CurvePoint(curve, x3, curve.getSpecialPoint().getZCoord());
            }
            y3 = divide.multiply(affineYCoord.add(x3)).add(x3).add(affineXCoord).divide(x3).add(x3);
            z3 = curve.fromBigInteger(Constants.ONE);
        }
        else {
            final FieldElement square = add2.square();
            final FieldElement multiply5 = add.multiply(multiply4);
            final FieldElement multiply6 = add.multiply(multiply);
            x3 = multiply5.multiply(multiply6);
            if (x3.isZero()) {
                return new CurvePoint(curve, x3, curve.getSpecialPoint().getZCoord());
            }
            FieldElement multiply8 = add.multiply(square);
            // The new third coordinate is add times add2 squared, times each third coordinate that
            // is not one.
            if (!one) {
                multiply8 = multiply8.multiply(xCoord);
            }
            y3 = multiply6.add(square).twoTermMultiply(multiply8, yCoord.add(fieldElement));
            if (!b) {
                z3 = multiply8.multiply(fieldElement);
            }
            else {
                z3 = multiply8;
            }
        }
        return new CurvePoint(curve, x3, y3, new FieldElement[] { z3 });
    }

    @Override
    public Point twicePlus(Point point) {
        if (this.isInfinity()) {
            return point;
        }
        if (point.isInfinity()) {
            return this.twice();
        }
        Curve curve = this.getCurve();
        FieldElement zCoord = this.x;
        // twice() turns a zero-x point into infinity, so 2*this + point is just point.
        if (zCoord.isZero()) {
            return point;
        }
        FieldElement zCoord2 = point.getZCoord();
        FieldElement coord = point.getCoord(0);
        // The fused formula needs the other point to have nonzero x and a third coordinate of one.
        // Every other case falls back to twice() then add().
        if (!zCoord2.isZero() && coord.isOne()) {
            FieldElement fieldElement = this.y;
            FieldElement fieldElement2 = this.zs[0];
            FieldElement yCoord = point.getYCoord();
            FieldElement square = zCoord.square();
            FieldElement square2 = fieldElement.square();
            FieldElement square3 = fieldElement2.square();
            FieldElement multiply = fieldElement.multiply(fieldElement2);
            FieldElement add = curve.getA().multiply(square3).add(square2).add(multiply);
            FieldElement addOne = yCoord.addOne();
            FieldElement sumOfProducts = curve.getA().add(addOne).multiply(square3).add(square2).sumOfProducts(add, square, square3);
            FieldElement multiply2 = zCoord2.multiply(square3);
            FieldElement square4 = multiply2.add(add).square();
            // When square4 is zero, a zero sumOfProducts makes the result point.twice(); otherwise
            // the result is infinity.
            if (square4.isZero()) {
                if (sumOfProducts.isZero()) {
                    return point.twice();
                }
                return curve.getInfinity();
            }
            else {
                if (sumOfProducts.isZero()) {
                    return new CurvePoint(curve, sumOfProducts, curve.getSpecialPoint().getZCoord());
                }
                final FieldElement multiply3 = sumOfProducts.square().multiply(multiply2);
                final FieldElement multiply4 = sumOfProducts.multiply(square4).multiply(square3);
                return new CurvePoint(curve, multiply3, sumOfProducts.add(square4).square().sumOfProducts(add, addOne, multiply4), new FieldElement[] { multiply4 });
            }
        }
        else {
            return this.twice().add(point);
        }
    }

    @Override
    public Point negate() {
        if (this.isInfinity()) {
            return this;
        }
        FieldElement zCoord = this.x;
        if (zCoord.isZero()) {
            return this;
        }
        FieldElement yCoord = this.y;
        FieldElement fieldElement = this.zs[0];
        // Keeps x and the third coordinate and adds the third coordinate to y. Infinity and zero-x
        // points return themselves.
        return new CurvePoint(this.curve, zCoord, yCoord.add(fieldElement), new FieldElement[] { fieldElement });
    }

    @Override
    public Point twice() {
        if (this.isInfinity()) {
            return this;
        }
        Curve curve = this.getCurve();
        FieldElement zCoord = this.x;
        if (zCoord.isZero()) {
            return curve.getInfinity();
        }
        FieldElement yCoord = this.y;
        FieldElement fieldElement = this.zs[0];
        final boolean one = fieldElement.isOne();
        FieldElement multiply;
        if (one) {
            multiply = yCoord;
        }
        else {
            multiply = yCoord.multiply(fieldElement);
        }
        FieldElement square = null;
        if (!one) {
            square = fieldElement.square();
        }
        FieldElement fieldElement2;
        if (one) {
            fieldElement2 = curve.getA();
        }
        else {
            fieldElement2 = curve.getA().multiply(square);
        }
        final FieldElement add = yCoord.square().add(multiply).add(fieldElement2);
        // add here is y squared plus y*z plus a*z squared. When it is zero, the double has zero x
        // and takes its y from the curve's special point.
        if (add.isZero()) {
            return new CurvePoint(curve, add, curve.getSpecialPoint().getZCoord());
        }
        final FieldElement square2 = add.square();
        FieldElement multiply2;
        if (one) {
            multiply2 = add;
        }
        else {
            multiply2 = add.multiply(square);
        }
        FieldElement multiply3;
        if (one) {
            multiply3 = zCoord;
        }
        else {
            multiply3 = zCoord.multiply(fieldElement);
        }
        // The new x is add squared and the new third coordinate is add*z squared, or just add when
        // z is one. The new y combines x*z, add and y*z with those two terms.
        return new CurvePoint(curve, square2, multiply3.twoTermMultiply(add, multiply).add(square2).add(multiply2), new FieldElement[] { multiply2 });
    }

    @Override
    public FieldElement getAffineXCoord() {
        FieldElement zCoord = this.x;
        FieldElement yCoord = this.y;
        // Computes (y + x)*x, then divides by the third coordinate unless that is one. At infinity
        // or zero x it returns y unchanged.
        if (!this.isInfinity() && !zCoord.isZero()) {
            FieldElement divide = yCoord.add(zCoord).multiply(zCoord);
            FieldElement fieldElement = this.zs[0];
            if (!fieldElement.isOne()) {
                divide = divide.divide(fieldElement);
            }
            return divide;
        }
        return yCoord;
    }
}
