/*
 * Lets a DER octet string stand wherever EncodedBytes is expected, with getOctets supplied by
 * DEROctetString.
 */
package shared;

import org.bouncycastle.asn1.DEROctetString;

/**
 * A DER OCTET STRING.
 */
public class EncodedByteString extends DEROctetString implements EncodedBytes {

    public EncodedByteString(byte[] octets) {
        super(octets);
    }
}
