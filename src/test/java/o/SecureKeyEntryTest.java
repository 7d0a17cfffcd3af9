/*
 * Round-trips a SecureKeyEntry through its DER bytes and checks SecureKeyEntry.from on a parsed
 * primitive, an existing entry and null.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.junit.Test;

/** The OID-and-octets entry encodes as a DER sequence and parses back to the same fields. */
public class SecureKeyEntryTest {

    @Test
    public void encodesAndParsesBack() throws Exception {
        ASN1ObjectIdentifier oid = new ASN1ObjectIdentifier("1.2.840.113549.1.9.16.2.14");
        SecureKeyEntry entry = new SecureKeyEntry(oid, new byte[] {1, 2, 3});

        // getEncoded gives DER bytes, which ASN1Primitive.fromByteArray parses into a generic
        // primitive. from must turn that primitive back into an entry with the same identifier and
        // octets.
        SecureKeyEntry parsed = SecureKeyEntry.from(ASN1Primitive.fromByteArray(entry.getEncoded()));

        assertEquals(oid, parsed.getOptions());
        assertArrayEquals(new byte[] {1, 2, 3}, parsed.getData().getOctets());
        // An argument that is already an entry comes back as the same instance, not a copy, and
        // null gives null.
        assertSame(entry, SecureKeyEntry.from(entry));
        assertNull(SecureKeyEntry.from(null));
    }
}
