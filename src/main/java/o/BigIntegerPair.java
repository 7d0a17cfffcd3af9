package o;

import java.math.BigInteger;
import java.util.Enumeration;

public class BigIntegerPair extends EncodableObject {
    BigIntHolder first;
    BigIntHolder second;

    public BigIntegerPair(BigInteger firstValue, BigInteger secondValue) {
        this.first = new BigIntHolder(firstValue);
        this.second = new BigIntHolder(secondValue);
    }

    /**
     * Reads exactly two elements in order. Fewer throw from nextElement, extras are ignored, and a
     * non-BigIntHolder fails the cast.
     */
    private BigIntegerPair(SequenceHolder sequenceHolder) {
        Enumeration items = sequenceHolder.elements();
        this.first = (BigIntHolder) items.nextElement();
        this.second = (BigIntHolder) items.nextElement();
    }

    /**
     * Returns the same instance when already a pair, and null for null input.
     */
    public static BigIntegerPair from(Object object) {
        if (object instanceof BigIntegerPair) {
            return (BigIntegerPair) object;
        }
        return object != null ? new BigIntegerPair(SequenceHolder.from(object)) : null;
    }

    @Override
    public EncodedPrimitive toPrimitive() {
        // Order must match the parsing constructor: first, then second.
        ArrayBuilder builder = new ArrayBuilder(2);
        builder.add(this.first);
        builder.add(this.second);
        return new EncodedSequence(builder);
    }

    public BigInteger getSecond() {
        return this.second.getValue();
    }

    public BigInteger getFirst() {
        return this.first.getValue();
    }
}
