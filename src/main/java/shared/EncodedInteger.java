/*
 * An ASN.1 INTEGER, built from a long or a BigInteger, whose intValue refuses to truncate.
 */
package shared;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1Integer;

/**
 * An ASN.1 INTEGER.
 */
public class EncodedInteger extends ASN1Integer {

    public EncodedInteger(long value) {
        super(value);
    }

    public EncodedInteger(BigInteger value) {
        super(value);
    }

    /** Throws ArithmeticException when the value does not fit an int. */
    public int intValue() {
        // The exact conversion throws rather than wrapping: 2^31 - 1 comes back as is, while 2^31
        // fails.
        return intValueExact();
    }
}
