/*
 * Gives the raw contents of an octet string, as EncodedByteString supplies them through its DER
 * base class.
 */
package shared;

/**
 * An ASN.1 OCTET STRING read from a sequence.
 */
public interface EncodedBytes {
    byte[] getOctets();
}
