package shared;

import org.bouncycastle.asn1.ASN1Encodable;

/**
 * The ASN.1 form that a KeyBase object encodes to.
 */
public interface EncodedMessage extends ASN1Encodable {
}
