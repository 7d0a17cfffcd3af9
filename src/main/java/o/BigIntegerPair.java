/*
 * Wraps two integers as an ASN.1 object that encodes to a two-element DER SEQUENCE of INTEGERs, in
 * the order first then second. from() returns an existing instance unchanged, returns null for
 * null, and otherwise parses the input as a sequence. The getters unwrap the stored ASN1Integer
 * values into BigIntegers.
 */
package o;

import java.math.BigInteger;
import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

public class BigIntegerPair extends ASN1Object {
    ASN1Integer first;
    ASN1Integer second;

    public BigIntegerPair(BigInteger firstValue, BigInteger secondValue) {
        this.first = new ASN1Integer(firstValue);
        this.second = new ASN1Integer(secondValue);
    }

    /**
     * Reads exactly two elements in order. Fewer throw from nextElement, extras are ignored, and a
     * non-ASN1Integer fails the cast.
     */
    private BigIntegerPair(ASN1Sequence sequenceHolder) {
        Enumeration items = sequenceHolder.getObjects();
        this.first = (ASN1Integer) items.nextElement();
        this.second = (ASN1Integer) items.nextElement();
    }

    public static BigIntegerPair from(Object object) {
        if (object instanceof BigIntegerPair) {
            return (BigIntegerPair) object;
        }
        // ASN1Sequence.getInstance throws if non-null input cannot be read as a sequence, so
        // from() returns null only for null input.
        return object != null ? new BigIntegerPair(ASN1Sequence.getInstance(object)) : null;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        // Capacity 2 fits the two elements, and the order here must match the order the parsing
        // constructor reads them in.
        ASN1EncodableVector builder = new ASN1EncodableVector(2);
        builder.add(this.first);
        builder.add(this.second);
        return new DERSequence(builder);
    }

    public BigInteger getSecond() {
        return this.second.getValue();
    }

    public BigInteger getFirst() {
        return this.first.getValue();
    }
}
