/*
 * ASN.1 holder value that remembers which of two encodings it was read from. getInstance sends a
 * tagged object to the single-choice form (explicit tag 0 IssuerSerial or tag 1 GeneralNames, tag
 * field 0). Any other non-null object is read as a sequence of up to three implicitly tagged
 * optional parts (tag field 1). toASN1Primitive writes back the same form.
 */
package o;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.IssuerSerial;
import org.bouncycastle.asn1.x509.ObjectDigestInfo;

public class TaggedHolder
extends ASN1Object {
    /**
     * 1 selects the sequence encoding and 0 the single tagged choice; both constructors overwrite
     * it.
     */
    private int tag = 1;
    GeneralNames defaultValue;
    IssuerSerial argumentBuilder;
    ObjectDigestInfo stateAfter;

    /**
     * Explicit tagging (true); any tag other than 0 or 1 is rejected.
     */
    private TaggedHolder(ASN1TaggedObject instance) {
        switch (instance.getTagNo()) {
            default: {
                throw new IllegalArgumentException("unknown tag in Holder");
            }
            case 1: {
                this.defaultValue = GeneralNames.getInstance(instance, true);
                break;
            }
            case 0: {
                this.argumentBuilder = IssuerSerial.getInstance(instance, true);
            }
        }
        this.tag = 0;
    }

    /**
     * Returns an existing instance unchanged and null for null; any other object that is not a
     * sequence is left for ASN1Sequence.getInstance to reject.
     */
    public static TaggedHolder getInstance(Object object) {
        if (object instanceof TaggedHolder) {
            return (TaggedHolder)((Object)object);
        }
        if (object instanceof ASN1TaggedObject) {
            return new TaggedHolder(ASN1TaggedObject.getInstance(object));
        }
        if (object != null) {
            return new TaggedHolder(ASN1Sequence.getInstance(object));
        }
        return null;
    }

    private TaggedHolder(ASN1Sequence sequence) {
        // At most three parts; an empty sequence leaves all fields null. Parts may come in any
        // order, and a repeated tag overwrites the earlier value.
        if (sequence.size() > 3) {
            throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
        }
        int n = 0;
        while (n != sequence.size()) {
            // Each part must itself be a tagged object; tags 0 to 2 are read as implicit (false).
            ASN1TaggedObject element = ASN1TaggedObject.getInstance(sequence.getObjectAt(n));
            switch (element.getTagNo()) {
                default: {
                    throw new IllegalArgumentException("unknown tag in Holder");
                }
                case 2: {
                    this.stateAfter = ObjectDigestInfo.getInstance(element, false);
                    break;
                }
                case 1: {
                    this.defaultValue = GeneralNames.getInstance(element, false);
                    break;
                }
                case 0: {
                    this.argumentBuilder = IssuerSerial.getInstance(element, false);
                }
            }
            ++n;
        }
        this.tag = 1;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        // Writes parts in tag order 0, 1, 2, skipping nulls, whatever order they were read in.
        if (this.tag == 1) {
            ASN1EncodableVector vector = new ASN1EncodableVector(3);
            if (this.argumentBuilder != null) {
                vector.add(new DERTaggedObject(false, 0, this.argumentBuilder));
            }
            if (this.defaultValue != null) {
                vector.add(new DERTaggedObject(false, 1, this.defaultValue));
            }
            if (this.stateAfter != null) {
                vector.add(new DERTaggedObject(false, 2, this.stateAfter));
            }
            return new DERSequence(vector);
        }
        // Prefers GeneralNames; if only IssuerSerial is set, it is written under tag 0.
        if (this.defaultValue != null) {
            return new DERTaggedObject(true, 1, this.defaultValue);
        }
        return new DERTaggedObject(true, 0, this.argumentBuilder);
    }
}
