/*
 * ASN.1 structure holding an object identifier followed by an octet string, encoded as a
 * two-element DER SEQUENCE. from accepts an existing instance, anything ASN1Sequence.getInstance
 * can read, or null. The private constructor reads the elements in the same order that
 * toASN1Primitive writes them.
 */
package o;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;

public class SecureKeyEntry extends ASN1Object {
    private final ASN1OctetString data;
    private final ASN1ObjectIdentifier options;

    private SecureKeyEntry(ASN1Sequence sequence) {
        // Position 0 must be the identifier and position 1 the octet string. An element of the
        // wrong type makes getInstance throw IllegalArgumentException.
        this.options = ASN1ObjectIdentifier.getInstance(sequence.getObjectAt(0));
        this.data = ASN1OctetString.getInstance(sequence.getObjectAt(1));
    }

    public SecureKeyEntry(ASN1ObjectIdentifier asn1ObjectIdentifier, byte[] bytes) {
        this.options = asn1ObjectIdentifier;
        this.data = new DEROctetString(bytes);
    }

    public static SecureKeyEntry from(Object obj) {
        if(obj instanceof SecureKeyEntry) {
            return (SecureKeyEntry)obj;
        }
        // Null is returned as null rather than raising an error.
        return obj == null ? null : new SecureKeyEntry(ASN1Sequence.getInstance(obj));
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector vector = new ASN1EncodableVector(2);
        // Order must match the parsing constructor: identifier first, then data.
        vector.add(this.options);
        vector.add(this.data);
        return new DERSequence(vector);
    }

    public ASN1OctetString getData() {
        return this.data;
    }

    public ASN1ObjectIdentifier getOptions() {
        return this.options;
    }
}
