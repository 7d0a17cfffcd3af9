/*
 * A DERSequence that is also an EncodedMessage, encoding the vector's elements in the order given.
 */
package shared;

import org.bouncycastle.asn1.DERSequence;

/**
 * A DER sequence of the vector's elements, in order.
 */
public class SequenceMessage extends DERSequence implements EncodedMessage {

    public SequenceMessage(EncodedVector elements) {
        super(elements);
    }
}
