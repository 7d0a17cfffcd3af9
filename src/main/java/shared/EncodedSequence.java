/*
 * Wraps a parsed ASN.1 sequence and reads its elements by position. Integers and octet strings are
 * rewrapped as this package's types, so callers can use intValue and getOctets on them.
 */
package shared;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;

/**
 * An ASN.1 SEQUENCE being read; integers and octet strings come out as EncodedInteger and
 * EncodedByteString, other elements as they are.
 */
public final class EncodedSequence {
    private final ASN1Sequence sequence;

    private EncodedSequence(ASN1Sequence sequence) {
        this.sequence = sequence;
    }

    /** Takes a sequence object or its encoded bytes; anything else throws IllegalArgumentException. */
    public static EncodedSequence getInstance(Object obj) {
        return new EncodedSequence(ASN1Sequence.getInstance(obj));
    }

    /**
     * index runs from 0 to the sequence's size minus one, and an index outside that range throws.
     */
    public Object get(int index) {
        ASN1Encodable element = sequence.getObjectAt(index);
        if (element instanceof ASN1Integer) {
            // Each call builds a new wrapper, so two reads of one element give two distinct
            // objects.
            return new EncodedInteger(((ASN1Integer) element).getValue());
        }
        if (element instanceof ASN1OctetString) {
            return new EncodedByteString(((ASN1OctetString) element).getOctets());
        }
        return element;
    }
}
