/*
 * Lets a subclass supply its ASN.1 form by implementing toEncodedMessage. toASN1Primitive then
 * reduces that message to its primitive, building the message anew on every call.
 */
package shared;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;

/**
 * An ASN.1 object that gives its encoded form as an EncodedMessage.
 */
public abstract class KeyBase extends ASN1Object {

    public abstract EncodedMessage toEncodedMessage();

    @Override
    public ASN1Primitive toASN1Primitive() {
        return toEncodedMessage().toASN1Primitive();
    }
}
