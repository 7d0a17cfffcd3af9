/*
 * Holds a PKCS key derivation function paired with an encryption scheme and converts them to and
 * from ASN.1. Parsing reads the first two items of a sequence, the first as the derivation
 * function and the second as the scheme. Encoding writes them back in that same order as a DER
 * sequence, so an encoded object parses back into the same two parts.
 */
package o;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.pkcs.EncryptionScheme;
import org.bouncycastle.asn1.pkcs.KeyDerivationFunc;
import org.bouncycastle.asn1.pkcs.PBKDF2Params;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

public class KeyPattern extends ASN1Object implements PKCSObjectIdentifiers {
    private KeyDerivationFunc component;
    private EncryptionScheme navigation;

    /**
     * Returns an existing KeyPattern as is and null for null. Any other argument is converted with
     * ASN1Sequence.getInstance and then parsed.
     */
    public static KeyPattern of(Object obj) {
        if (obj instanceof KeyPattern) {
            return (KeyPattern) obj;
        }
        if (obj != null) {
            return new KeyPattern(ASN1Sequence.getInstance(obj));
        }
        return null;
    }

    private KeyPattern(ASN1Sequence messageReader) {
        // Items beyond the second are never read, and the sequence must hold at least two.
        Enumeration elements = messageReader.getObjects();
        ASN1Sequence read = ASN1Sequence.getInstance(((ASN1Encodable) elements.nextElement()).toASN1Primitive());
        // A first item equal to id_PBKDF2 builds the component from it and the second item;
        // otherwise the whole inner sequence is parsed.
        if (read.getObjectAt(0).equals(id_PBKDF2)) {
            this.component = new KeyDerivationFunc(id_PBKDF2, PBKDF2Params.getInstance(read.getObjectAt(1)));
        } else {
            this.component = KeyDerivationFunc.getInstance(read);
        }
        this.navigation = EncryptionScheme.getInstance(elements.nextElement());
    }

    public KeyPattern(KeyDerivationFunc keyComponent, EncryptionScheme navigation) {
        this.component = keyComponent;
        this.navigation = navigation;
    }

    public KeyDerivationFunc getComponent() {
        return this.component;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        // Capacity 2 matches the two fields added below.
        ASN1EncodableVector messageBuilder = new ASN1EncodableVector(2);
        messageBuilder.add(this.component);
        messageBuilder.add(this.navigation);
        return new DERSequence(messageBuilder);
    }

    public EncryptionScheme getNavigation() {
        return this.navigation;
    }
}
