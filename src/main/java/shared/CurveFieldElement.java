/*
 * Declares the arithmetic that curve formulas need from a field value: the four operations,
 * negation, squaring, inversion, square root and tests for one and zero. Every operation returns a
 * CurveFieldElement, so formulas chain, as x.square().add(a).multiply(x). Subclasses, including
 * the member-less nested PrimeElement for prime fields, supply the arithmetic itself. Callers of
 * sqrt must check for null before chaining further.
 */
package shared;

import java.math.BigInteger;

/**
 * An element of the field that an elliptic curve is defined over, with the field's arithmetic.
 */
public abstract class CurveFieldElement {

    public abstract BigInteger toBigInteger();

    public abstract int getFieldSize();

    public abstract CurveFieldElement add(CurveFieldElement other);

    public abstract CurveFieldElement addOne();

    public abstract CurveFieldElement subtract(CurveFieldElement other);

    public abstract CurveFieldElement multiply(CurveFieldElement other);

    public abstract CurveFieldElement divide(CurveFieldElement other);

    public abstract CurveFieldElement negate();

    public abstract CurveFieldElement square();

    public abstract CurveFieldElement invert();

    /** The square root, or null when the element has none. */
    public abstract CurveFieldElement sqrt();

    public abstract boolean isOne();

    /** Whether the element is zero. */
    public abstract boolean isSmall();

    public abstract boolean testBitZero();

    /** An element of a prime field. */
    public abstract static class PrimeElement extends CurveFieldElement {
    }
}
