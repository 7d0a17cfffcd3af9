/*
 * Abstract field element that concrete curve fields implement. Every arithmetic call returns a new
 * element and leaves this one unchanged, so elements can be shared between points.
 */
package o;

import java.math.BigInteger;

/**
 * An element of the field that an elliptic curve is defined over, with the field's arithmetic.
 * Each operation returns a new element.
 */
public abstract class FieldElement {

    public abstract BigInteger toBigInteger();

    public abstract int getFieldSize();

    public abstract FieldElement add(FieldElement other);

    /**
     * Returns this element plus one.
     */
    public abstract FieldElement addOne();

    public abstract FieldElement subtract(FieldElement other);

    public abstract FieldElement multiply(FieldElement other);

    public abstract FieldElement divide(FieldElement other);

    public abstract FieldElement negate();

    public abstract FieldElement square();

    public abstract FieldElement invert();

    /** The square root, or null when the element has none. */
    public abstract FieldElement sqrt();

    public abstract boolean isOne();

    public abstract boolean isZero();

    /**
     * Reports whether bit zero of the element's value is set.
     */
    public abstract boolean testBitZero();

    /** An element of a prime field. */
    public abstract static class PrimeField extends FieldElement {
    }
}
