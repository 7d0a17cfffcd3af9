/*
 * ASN.1 SEQUENCE of an object identifier followed by an optional second element, parsed from
 * generic ASN.1 objects and encoded back as DER. from returns an existing instance unchanged and
 * null for null; otherwise it parses a sequence, which must hold 1 or 2 elements.
 */
package o;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERSequence;

public class MessageSequence extends ASN1Object {
    private ASN1ObjectIdentifier first;
    private ASN1Encodable second;

    public MessageSequence(ASN1ObjectIdentifier self) {
        this.first = self;
    }

    public MessageSequence(ASN1ObjectIdentifier self, ASN1Encodable next) {
        this.first = self;
        this.second = next;
    }

    private MessageSequence(ASN1Sequence sequence) {
        if (sequence.size() >= 1 && sequence.size() <= 2) {
            this.first = ASN1ObjectIdentifier.getInstance(sequence.getObjectAt(0));
            // A one-element sequence leaves second null, and toASN1Primitive then writes one
            // element again, so a round trip keeps the size.
            this.second = sequence.size() == 2 ? sequence.getObjectAt(1) : null;
        } else {
            // Sizes 0 and 3 or more are rejected.
            throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
        }
    }

    public static MessageSequence from(Object object) {
        if (object instanceof MessageSequence) {
            return (MessageSequence) object;
        }
        if (object != null) {
            return new MessageSequence(ASN1Sequence.getInstance(object));
        }
        return null;
    }

    public static MessageSequence from(ASN1TaggedObject dataItem, boolean isSenderChange) {
        // isSenderChange is passed on as the explicit-tagging flag.
        return from(ASN1Sequence.getInstance(dataItem, isSenderChange));
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector frame = new ASN1EncodableVector(2);
        frame.add(this.first);
        if (this.second != null) {
            frame.add(this.second);
        }
        return new DERSequence(frame);
    }

    public ASN1Encodable getSecond() {
        return this.second;
    }

    public ASN1ObjectIdentifier getFirst() {
        return this.first;
    }
}
