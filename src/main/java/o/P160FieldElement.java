/*
 * Arithmetic on elements of the prime field for the constant prime, each value held as an int
 * array of limbs. Every operation gets its output array from Uint160.create, fills it with a
 * SecP160R1Field routine and wraps it in a new element, so the receiver's limbs are not written.
 * Binary operations cast their operand to this class, so passing another FieldElement type throws
 * ClassCastException.
 */
package o;

import java.math.BigInteger;

import org.bouncycastle.math.ec.custom.sec.SecP160R1Field;

import shared.IntArrays;

public class P160FieldElement
    extends FieldElement.PrimeField
{
    // 2^160 - 2^31 - 1
    public static final BigInteger prime = new BigInteger(1,
        HexStrings.decode("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF7FFFFFFF"));

    /**
     * Value in limb form; equals compares it and hashCode reads its first five ints.
     */
    protected int[] limbs;

    public P160FieldElement()
    {
        this.limbs = Uint160.create();
    }

    public P160FieldElement(BigInteger bigInteger)
    {
        // Only values from zero up to prime minus one are accepted, so an element built from a
        // BigInteger starts reduced; null, negative or too large input is rejected.
        if (bigInteger == null || bigInteger.signum() < 0 || bigInteger.compareTo(prime) >= 0)
        {
            throw new IllegalArgumentException("x value invalid for SecP160R1FieldElement");
        }

        this.limbs = SecP160R1Field.fromBigInteger(bigInteger);
    }

    /**
     * Keeps the given array without copying; callers here pass an array just filled by a field
     * routine.
     */
    protected P160FieldElement(int[] limbs)
    {
        this.limbs = limbs;
    }

    @Override
    public FieldElement multiply(FieldElement b)
    {
        int[] z = Uint160.create();
        SecP160R1Field.multiply(this.limbs, ((P160FieldElement)b).limbs, z);
        return new P160FieldElement(z);
    }

    @Override
    public boolean isOne()
    {
        return Uint160.isOne(this.limbs);
    }

    @Override
    public BigInteger toBigInteger()
    {
        return Uint160.toBigInteger(this.limbs);
    }

    @Override
    public boolean testBitZero()
    {
        return (Uint160.getBit(this.limbs, 0) == 1);
    }

    @Override
    public FieldElement square()
    {
        int[] z = Uint160.create();
        SecP160R1Field.square(this.limbs, z);
        return new P160FieldElement(z);
    }

    @Override
    public int getFieldSize()
    {
        return prime.bitLength();
    }

    @Override
    public FieldElement add(FieldElement b)
    {
        int[] z = Uint160.create();
        SecP160R1Field.add(this.limbs, ((P160FieldElement)b).limbs, z);
        return new P160FieldElement(z);
    }

    @Override
    public FieldElement invert()
    {
        int[] z = Uint160.create();
        SecP160R1Field.inv(this.limbs, z);
        return new P160FieldElement(z);
    }

    @Override
    public boolean isZero()
    {
        return Uint160.isZero(this.limbs);
    }

    @Override
    public FieldElement negate()
    {
        int[] z = Uint160.create();
        SecP160R1Field.negate(this.limbs, z);
        return new P160FieldElement(z);
    }

    @Override
    public FieldElement sqrt()
    {
            int[] x = this.limbs;

            // Zero and one are their own square roots, so they skip the exponent chain and return
            // this element.
            if (Uint160.isZero(x) || Uint160.isOne(x))
            {
                return this;
            }

            // Raise this element to the exponent 2^158 - 2^29
            int[] T1 = Uint160.create();
            // Each square-and-multiply step doubles a run of one bits in the exponent: x^3 has two
            // ones, then four, eight, and so on up to 128 ones after the 64-fold step.
            SecP160R1Field.square(x, T1);
            SecP160R1Field.multiply(T1, x, T1);

            int[] T2 = Uint160.create();
            SecP160R1Field.squareN(T1, 2, T2);
            SecP160R1Field.multiply(T2, T1, T2);

            SecP160R1Field.squareN(T2, 4, T1);
            SecP160R1Field.multiply(T1, T2, T1);

            SecP160R1Field.squareN(T1, 8, T2);
            SecP160R1Field.multiply(T2, T1, T2);

            SecP160R1Field.squareN(T2, 16, T1);
            SecP160R1Field.multiply(T1, T2, T1);

            SecP160R1Field.squareN(T1, 32, T2);
            SecP160R1Field.multiply(T2, T1, T2);

            SecP160R1Field.squareN(T2, 64, T1);
            SecP160R1Field.multiply(T1, T2, T1);

            // One more square and multiply by x gives 129 ones, and 29 further squarings append 29
            // zeros: (2^129 - 1) * 2^29 = 2^158 - 2^29.
            SecP160R1Field.square(T1, T2);
            SecP160R1Field.multiply(T2, x, T2);

            SecP160R1Field.squareN(T2, 29, T2);
            // T1 is reused to hold the candidate's square for the comparison below.
            SecP160R1Field.square(T2, T1);

            // The candidate is a root only if its square gives back this element
            if (Uint160.areEqual(x, T1))
            {
                return new P160FieldElement(T2);
            }

            // A failed check yields null rather than an element, so callers must handle a missing
            // root.
            return null;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }

        if (!(obj instanceof P160FieldElement))
        {
            return false;
        }

        P160FieldElement o = (P160FieldElement)obj;
        return Uint160.areEqual(this.limbs, o.limbs);
    }

    @Override
    public int hashCode()
    {
        // Equal limb arrays give equal hashes, matching equals; five 32-bit ints cover all 160
        // bits.
        return prime.hashCode() ^ IntArrays.hashCode(limbs, 0, 5);
    }

    @Override
    public FieldElement divide(FieldElement b)
    {
        // The divisor is inverted into z, then z is multiplied in place by this element, so z is
        // both input and output of multiply.
        int[] z = Uint160.create();
        SecP160R1Field.inv(((P160FieldElement)b).limbs, z);
        SecP160R1Field.multiply(z, this.limbs, z);
        return new P160FieldElement(z);
    }

    @Override
    public FieldElement addOne()
    {
        int[] z = Uint160.create();
        SecP160R1Field.addOne(this.limbs, z);
        return new P160FieldElement(z);
    }

    @Override
    public FieldElement subtract(FieldElement b)
    {
        int[] z = Uint160.create();
        SecP160R1Field.subtract(this.limbs, ((P160FieldElement)b).limbs, z);
        return new P160FieldElement(z);
    }
}
