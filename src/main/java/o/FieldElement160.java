/*
 * Element of a prime field held as an int array of limbs, with arithmetic delegated to
 * Field160Arithmetic and limb queries to Uint160. Every operation allocates a fresh limb array for
 * its result and wraps it in a new instance, so the operands are left unchanged. Binary operations
 * cast the other operand to this class, so mixing it with another field type throws
 * ClassCastException. The public constructors take either a fresh array from Uint160.create() or a
 * BigInteger checked to lie in [0, modulus).
 */
package o;

import java.math.BigInteger;

import shared.IntArrays;

public class FieldElement160 extends FieldElement.PrimeField {
    /**
     * Field prime, read as an unsigned big-endian magnitude because of the signum 1 argument.
     */
    public static final BigInteger modulus = new BigInteger(1,
            HexStrings.decode("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFAC73"));
    protected int[] limbs;

    public FieldElement160() {
        this.limbs = Uint160.create();
    }

    public FieldElement160(BigInteger value) {
        // Rejects null, negatives and anything at or above the modulus, so limbs built on this
        // path always hold a reduced value.
        if (value == null || value.signum() < 0 || value.compareTo(modulus) >= 0) {
            throw new IllegalArgumentException("x value invalid for SecP160R2FieldElement");
        }
        this.limbs = Field160Arithmetic.fromBigInteger(value);
    }

    /**
     * Takes ownership of the array without copying; every caller here passes a freshly created
     * result array that nothing else writes.
     */
    protected FieldElement160(int[] limbs) {
        this.limbs = limbs;
    }

    @Override
    public FieldElement multiply(FieldElement other) {
        int[] result = Uint160.create();
        Field160Arithmetic.multiply(this.limbs, ((FieldElement160) other).limbs, result);
        return new FieldElement160(result);
    }

    @Override
    public boolean isOne() {
        return Uint160.isOne(this.limbs);
    }

    @Override
    public BigInteger toBigInteger() {
        return Uint160.toBigInteger(this.limbs);
    }

    @Override
    public boolean testBitZero() {
        // Reports the low bit of the stored integer, that is, whether it is odd.
        return Uint160.getBit(this.limbs, 0) == 1;
    }

    @Override
    public FieldElement square() {
        int[] result = Uint160.create();
        Field160Arithmetic.square(this.limbs, result);
        return new FieldElement160(result);
    }

    @Override
    public int getFieldSize() {
        // Bit length of the prime, not of this element's value.
        return modulus.bitLength();
    }

    @Override
    public FieldElement subtract(FieldElement other) {
        int[] result = Uint160.create();
        Field160Arithmetic.subtract(this.limbs, ((FieldElement160) other).limbs, result);
        return new FieldElement160(result);
    }

    @Override
    public FieldElement invert() {
        int[] result = Uint160.create();
        Field160Arithmetic.invert(this.limbs, result);
        return new FieldElement160(result);
    }

    @Override
    public boolean isZero() {
        return Uint160.isZero(this.limbs);
    }

    @Override
    public FieldElement negate() {
        int[] result = Uint160.create();
        Field160Arithmetic.negate(this.limbs, result);
        return new FieldElement160(result);
    }

    // Square root by a fixed chain of squarings and multiplications; null when no root exists.
    @Override
    public FieldElement sqrt() {
        int[] x = this.limbs;
        // Zero and one are their own square roots, so they skip the exponentiation and return this
        // instance.
        if (Uint160.isZero(x) || Uint160.isOne(x)) {
            return this;
        }
        int[] t1 = Uint160.create();
        Field160Arithmetic.square(x, t1);
        // Here and below the same array is passed as input and output, so the arithmetic routines
        // must allow that aliasing; temporaries are reused once their earlier value is no longer
        // read.
        Field160Arithmetic.multiply(t1, x, t1);
        int[] t2 = Uint160.create();
        Field160Arithmetic.square(t1, t2);
        Field160Arithmetic.multiply(t2, x, t2);
        int[] t3 = Uint160.create();
        Field160Arithmetic.square(t2, t3);
        Field160Arithmetic.multiply(t3, x, t3);
        int[] t4 = Uint160.create();
        Field160Arithmetic.squareN(t3, 3, t4);
        Field160Arithmetic.multiply(t4, t2, t4);
        Field160Arithmetic.squareN(t4, 7, t3);
        Field160Arithmetic.multiply(t3, t4, t3);
        Field160Arithmetic.squareN(t3, 3, t4);
        Field160Arithmetic.multiply(t4, t2, t4);
        int[] t5 = Uint160.create();
        Field160Arithmetic.squareN(t4, 14, t5);
        Field160Arithmetic.multiply(t5, t3, t5);
        Field160Arithmetic.squareN(t5, 31, t3);
        Field160Arithmetic.multiply(t3, t5, t3);
        Field160Arithmetic.squareN(t3, 62, t5);
        Field160Arithmetic.multiply(t5, t3, t5);
        Field160Arithmetic.squareN(t5, 3, t3);
        Field160Arithmetic.multiply(t3, t2, t3);
        Field160Arithmetic.squareN(t3, 18, t3);
        Field160Arithmetic.multiply(t3, t4, t3);
        Field160Arithmetic.squareN(t3, 2, t3);
        Field160Arithmetic.multiply(t3, x, t3);
        Field160Arithmetic.squareN(t3, 3, t3);
        Field160Arithmetic.multiply(t3, t1, t3);
        Field160Arithmetic.squareN(t3, 6, t3);
        Field160Arithmetic.multiply(t3, t2, t3);
        Field160Arithmetic.squareN(t3, 2, t3);
        Field160Arithmetic.multiply(t3, x, t3);
        // The chain yields a candidate whatever the input; squaring it and comparing with x
        // confirms it, and a mismatch means x has no root.
        Field160Arithmetic.square(t3, t1);
        if (Uint160.areEqual(x, t1)) {
            return new FieldElement160(t3);
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FieldElement160)) {
            return false;
        }
        FieldElement160 fieldElement160 = (FieldElement160) other;
        return Uint160.areEqual(this.limbs, fieldElement160.limbs);
    }

    @Override
    public int hashCode() {
        // Mixes the prime's hash with the five limbs that equals compares, so equal elements hash
        // alike.
        int hashCode = modulus.hashCode();
        int[] x = this.limbs;
        return hashCode ^ IntArrays.hashCode(x, 0, 5);
    }

    @Override
    public FieldElement divide(FieldElement other) {
        int[] result = Uint160.create();
        // Division is multiplication by the inverse of the divisor, which is computed into the
        // result array first.
        Field160Arithmetic.invert(((FieldElement160) other).limbs, result);
        Field160Arithmetic.multiply(result, this.limbs, result);
        return new FieldElement160(result);
    }

    @Override
    public FieldElement addOne() {
        int[] result = Uint160.create();
        Field160Arithmetic.addOne(this.limbs, result);
        return new FieldElement160(result);
    }

    @Override
    public FieldElement add(FieldElement other) {
        int[] result = Uint160.create();
        Field160Arithmetic.add(this.limbs, ((FieldElement160) other).limbs, result);
        return new FieldElement160(result);
    }
}
