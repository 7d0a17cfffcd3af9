/*
 * Checks an ASN.1 holder with two alternatives, octet data and object identifier. Each encoded
 * form parses back to the same alternative and value. Bytes that are no encoding, and values of
 * other types, are refused with IllegalArgumentException.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.DEROctetString;
import org.junit.Test;

public class EncodableHolderTest {

    @Test
    public void encodedChoiceParsesBackToTheSameAlternative() throws Exception {
        // The bytes from getEncoded are what getInstance reads back.
        byte[] octets = new EncodableHolder(new DEROctetString(new byte[] {1, 2, 3})).getEncoded();
        EncodableHolder parsed = EncodableHolder.getInstance(octets);
        assertTrue(parsed.isOctetData());
        assertFalse(parsed.isObjectId());
        // The parsed value keeps the original octets.
        assertArrayEquals(new byte[] {1, 2, 3}, ((ASN1OctetString) parsed.getValue()).getOctets());

        EncodableHolder id = EncodableHolder.getInstance(new EncodableHolder(new ASN1ObjectIdentifier("1.2.840.113549")).getEncoded());
        assertTrue(id.isObjectId());
        assertEquals("1.2.840.113549", id.getValue().toString());
    }

    @Test
    public void bytesThatAreNoEncodingAndOtherTypesAreRefused() {
        IllegalArgumentException bad = assertThrows(IllegalArgumentException.class,
                () -> EncodableHolder.getInstance(new byte[] {(byte) 0xFF}));
        assertTrue(bad.getMessage().startsWith("unable to parse encoded data"));
        // A String is neither a byte array nor an ASN.1 object, so getInstance refuses it too.
        assertThrows(IllegalArgumentException.class, () -> EncodableHolder.getInstance("text"));
    }
}
