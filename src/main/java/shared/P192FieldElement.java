/*
 * Represents a prime-field element as an int array of limbs, six words as covered by the hash.
 * Each arithmetic method allocates a fresh limb array and passes its own limbs and the other
 * operand's to a P192FieldMath routine that writes into that array. It then wraps the result in a
 * new element. Other operands are cast to P192FieldElement, so mixing element types throws
 * ClassCastException. sqrt builds its candidate with a squaring chain and checks it by squaring.
 */
package shared;

import java.math.BigInteger;

public class P192FieldElement extends CurveFieldElement.PrimeElement
{
    public static final BigInteger modulus;
    /**
     * The protected constructor stores the given array without copying, so callers must not modify
     * it afterwards.
     */
    protected int[] limbs;
    
    public P192FieldElement() {
        this.limbs = Words192.create();
    }
    
    public P192FieldElement(final BigInteger bigInteger) {
        // Accepts only 0 <= x < modulus; null, negative, or values at or above the modulus all
        // throw IllegalArgumentException.
        if (bigInteger != null && bigInteger.signum() >= 0 && bigInteger.compareTo(P192FieldElement.modulus) < 0) {
            this.limbs = P192FieldMath.fromBigInteger(bigInteger);
            return;
        }
        throw new IllegalArgumentException("x value invalid for SecP192R1FieldElement");
    }
    
    protected P192FieldElement(final int[] limbs) {
        this.limbs = limbs;
    }
    
    @Override
    public CurveFieldElement multiply(final CurveFieldElement other) {
        final int[] result = Words192.create();
        P192FieldMath.multiply(this.limbs, ((P192FieldElement)other).limbs, result);
        return new P192FieldElement(result);
    }
    
    @Override
    public boolean isOne() {
        return Words192.isOne(this.limbs);
    }
    
    @Override
    public BigInteger toBigInteger() {
        return Words192.toBigInteger(this.limbs);
    }
    
    @Override
    public boolean testBitZero() {
        // True exactly when the stored value is odd.
        return Words192.getBit(this.limbs, 0) == 1;
    }
    
    @Override
    public CurveFieldElement square() {
        final int[] result = Words192.create();
        P192FieldMath.square(this.limbs, result);
        return new P192FieldElement(result);
    }
    
    @Override
    public int getFieldSize() {
        return P192FieldElement.modulus.bitLength();
    }
    
    @Override
    public CurveFieldElement subtract(final CurveFieldElement other) {
        final int[] result = Words192.create();
        P192FieldMath.subtract(this.limbs, ((P192FieldElement)other).limbs, result);
        return new P192FieldElement(result);
    }
    
    @Override
    public CurveFieldElement invert() {
        final int[] result = Words192.create();
        P192FieldMath.invert(this.limbs, result);
        return new P192FieldElement(result);
    }
    
    @Override
    public boolean isSmall() {
        return Words192.isZero(this.limbs);
    }
    
    @Override
    public CurveFieldElement negate() {
        final int[] result = Words192.create();
        P192FieldMath.negate(this.limbs, result);
        return new P192FieldElement(result);
    }
    
    // Computes a candidate root through a chain of squarings and multiplications;
    // returns null when the candidate does not square back to this value.
    @Override
    public CurveFieldElement sqrt() {
        final int[] limbs = this.limbs;
        if (!Words192.isZero(limbs) && !Words192.isOne(limbs)) {
            final int[] t1 = Words192.create();
            final int[] t2 = Words192.create();
            P192FieldMath.square(limbs, t1);
            P192FieldMath.multiply(t1, limbs, t1);
            // Exponent trace: t1 now holds x^3, a run of two one bits. Each squareN by k followed
            // by a multiply doubles the run, giving 4, 8, 16, 32, 64 and finally 128 ones in t1.
            P192FieldMath.squareN(t1, 2, t2);
            P192FieldMath.multiply(t2, t1, t2);
            P192FieldMath.squareN(t2, 4, t1);
            P192FieldMath.multiply(t1, t2, t1);
            P192FieldMath.squareN(t1, 8, t2);
            P192FieldMath.multiply(t2, t1, t2);
            P192FieldMath.squareN(t2, 16, t1);
            P192FieldMath.multiply(t1, t2, t1);
            P192FieldMath.squareN(t1, 32, t2);
            P192FieldMath.multiply(t2, t1, t2);
            P192FieldMath.squareN(t2, 64, t1);
            P192FieldMath.multiply(t1, t2, t1);
            // Shifts the 128-one exponent left by 62 bits to form the candidate. Squaring it into
            // t2 and comparing with the input decides whether a root exists.
            P192FieldMath.squareN(t1, 62, t1);
            P192FieldMath.square(t1, t2);
            return Words192.equal(limbs, t2) ? new P192FieldElement(t1) : null;
        }
        // Zero and one are their own square roots, so they return this without computation.
        return this;
    }
    
    @Override
    public boolean equals(final Object o) {
        return o == this || (o instanceof P192FieldElement && Words192.equal(this.limbs, ((P192FieldElement)o).limbs));
    }
    
    @Override
    public int hashCode() {
        // Mixes the modulus hash with the hash of all six limbs, so equal elements, which have
        // equal limbs, hash alike.
        return P192FieldElement.modulus.hashCode() ^ IntArrays.hashCode(this.limbs, 0, 6);
    }
    
    @Override
    public CurveFieldElement divide(final CurveFieldElement other) {
        final int[] result = Words192.create();
        // The result array first holds the inverse of other and is then overwritten in place by
        // its product with this.
        P192FieldMath.invert(((P192FieldElement)other).limbs, result);
        P192FieldMath.multiply(result, this.limbs, result);
        return new P192FieldElement(result);
    }
    
    @Override
    public CurveFieldElement addOne() {
        final int[] result = Words192.create();
        P192FieldMath.addOne(this.limbs, result);
        return new P192FieldElement(result);
    }
    
    @Override
    public CurveFieldElement add(final CurveFieldElement other) {
        final int[] result = Words192.create();
        P192FieldMath.add(this.limbs, ((P192FieldElement)other).limbs, result);
        return new P192FieldElement(result);
    }
    
    static {
        // Passing signum 1 makes the decoded bytes a positive magnitude.
        modulus = new BigInteger(1, HexCodec.decode("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFFFFFFFFFFFFF"));
    }
}
