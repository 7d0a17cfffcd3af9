package o;

import java.math.BigInteger;

/**
 * Element of the prime field modulo prime, stored as int limbs. Each operation writes a fresh
 * array and returns a new element, leaving this one unchanged.
 */
public class P160FieldElement
    extends FieldElement.PrimeFieldElement
{
    // 2^160 - 2^31 - 1
    public static final BigInteger prime = new BigInteger(1,
        HexStrings.toBytes("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF7FFFFFFF"));

    protected int[] limbs;

    public P160FieldElement()
    {
        this.limbs = UInt160.create();
    }

    public P160FieldElement(BigInteger bigInteger)
    {
        // Only values in 0 to prime - 1 are accepted, so limbs always hold a reduced value.
        if (bigInteger == null || bigInteger.signum() < 0 || bigInteger.compareTo(prime) >= 0)
        {
            throw new IllegalArgumentException("x value invalid for SecP160R1FieldElement");
        }

        this.limbs = P160FieldMath.fromBigInteger(bigInteger);
    }

    /**
     * Keeps the passed array without copying it, so callers must not change it afterwards.
     */
    protected P160FieldElement(int[] limbs)
    {
        this.limbs = limbs;
    }

    @Override
    public FieldElement multiply(FieldElement b)
    {
        int[] z = UInt160.create();
        // The cast throws ClassCastException if b is an element of a different field.
        P160FieldMath.multiply(this.limbs, ((P160FieldElement)b).limbs, z);
        return new P160FieldElement(z);
    }

    @Override
    public boolean isOne()
    {
        return UInt160.isOne(this.limbs);
    }

    @Override
    public BigInteger toBigInteger()
    {
        return UInt160.toBigInteger(this.limbs);
    }

    @Override
    public boolean testBitZero()
    {
        // Bit zero of the reduced value tells whether it is odd.
        return (UInt160.getBit(this.limbs, 0) == 1);
    }

    @Override
    public FieldElement square()
    {
        int[] z = UInt160.create();
        P160FieldMath.square(this.limbs, z);
        return new P160FieldElement(z);
    }

    @Override
    public int getFieldSize()
    {
        // The bit length of prime is 160.
        return prime.bitLength();
    }

    @Override
    public FieldElement add(FieldElement b)
    {
        int[] z = UInt160.create();
        P160FieldMath.add(this.limbs, ((P160FieldElement)b).limbs, z);
        return new P160FieldElement(z);
    }

    @Override
    public FieldElement invert()
    {
        int[] z = UInt160.create();
        P160FieldMath.invert(this.limbs, z);
        return new P160FieldElement(z);
    }

    @Override
    public boolean isZero()
    {
        return UInt160.isZero(this.limbs);
    }

    @Override
    public FieldElement negate()
    {
        int[] z = UInt160.create();
        P160FieldMath.negate(this.limbs, z);
        return new P160FieldElement(z);
    }

    @Override
    public FieldElement sqrt()
    {
            int[] x = this.limbs;

            // Zero and one are their own square roots, so they are returned without computing.
            if (UInt160.isZero(x) || UInt160.isOne(x))
            {
                return this;
            }

            // Raise this element to the exponent 2^158 - 2^29
            int[] T1 = UInt160.create();
            // (prime + 1) / 4 = (2^160 - 2^31) / 4 = 2^158 - 2^29. Because prime is 3 mod 4, the
            // result squares back to x exactly when x is a square. The chain builds x^(2^k - 1)
            // for runs of k ones, with k = 2, 4, ..., 128, then 129, and shifts the last run left
            // by 29.
            P160FieldMath.square(x, T1);
            P160FieldMath.multiply(T1, x, T1);

            int[] T2 = UInt160.create();
            P160FieldMath.squareN(T1, 2, T2);
            P160FieldMath.multiply(T2, T1, T2);

            P160FieldMath.squareN(T2, 4, T1);
            P160FieldMath.multiply(T1, T2, T1);

            P160FieldMath.squareN(T1, 8, T2);
            P160FieldMath.multiply(T2, T1, T2);

            P160FieldMath.squareN(T2, 16, T1);
            P160FieldMath.multiply(T1, T2, T1);

            P160FieldMath.squareN(T1, 32, T2);
            P160FieldMath.multiply(T2, T1, T2);

            P160FieldMath.squareN(T2, 64, T1);
            P160FieldMath.multiply(T1, T2, T1);

            P160FieldMath.square(T1, T2);
            P160FieldMath.multiply(T2, x, T2);

            P160FieldMath.squareN(T2, 29, T2);
            P160FieldMath.square(T2, T1);

            // The candidate is a root only if its square gives back this element
            if (UInt160.equal(x, T1))
            {
                return new P160FieldElement(T2);
            }

            // No square root exists, so callers must check for null.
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
        return UInt160.equal(this.limbs, o.limbs);
    }

    @Override
    public int hashCode()
    {
        // Hashes the five limbs of the value. Equal elements have equal limbs, so their hashes
        // match.
        return prime.hashCode() ^ IntArrayHash.hashOf(limbs, 0, 5);
    }

    @Override
    public FieldElement divide(FieldElement b)
    {
        int[] z = UInt160.create();
        // Division is done as multiplication by the inverse of b.
        P160FieldMath.invert(((P160FieldElement)b).limbs, z);
        P160FieldMath.multiply(z, this.limbs, z);
        return new P160FieldElement(z);
    }

    @Override
    public FieldElement addOne()
    {
        int[] z = UInt160.create();
        P160FieldMath.addOne(this.limbs, z);
        return new P160FieldElement(z);
    }

    @Override
    public FieldElement subtract(FieldElement b)
    {
        int[] z = UInt160.create();
        P160FieldMath.subtract(this.limbs, ((P160FieldElement)b).limbs, z);
        return new P160FieldElement(z);
    }
}
