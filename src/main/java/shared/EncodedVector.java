package shared;

import org.bouncycastle.asn1.ASN1EncodableVector;

/**
 * The elements of a sequence being built.
 */
public class EncodedVector extends ASN1EncodableVector {
}
