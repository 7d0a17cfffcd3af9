/*
 * An ASN.1 sequence of an object identifier and an optional second element survives a DER round
 * trip, and a wrapper pairs such a sequence with a byte payload. from parses a primitive, returns
 * an existing instance as it is and refuses an empty sequence. wrap turns null into null.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERSequence;
import org.junit.Test;

public class MessageSequenceTest {

    @Test
    public void encodesAndReadsBackWithAndWithoutItsOptionalSecondElement() throws Exception {
        ASN1ObjectIdentifier oid = new ASN1ObjectIdentifier("1.2.840.113549.1.1.11");
        byte[] both = new MessageSequence(oid, DERNull.INSTANCE).getEncoded("DER");
        MessageSequence read = MessageSequence.from(ASN1Primitive.fromByteArray(both));
        assertEquals(oid, read.getFirst());
        assertEquals(DERNull.INSTANCE, read.getSecond());

        // Encoding with only the identifier leaves out the second element, so it reads back as
        // null, not as DER NULL.
        MessageSequence alone = MessageSequence.from(ASN1Primitive.fromByteArray(new MessageSequence(oid).getEncoded("DER")));
        assertNull(alone.getSecond());
        assertSame(alone, MessageSequence.from(alone));
        // If from accepts the empty sequence, the AssertionError fails the test; only
        // IllegalArgumentException is caught.
        try {
            MessageSequence.from(new DERSequence());
            throw new AssertionError("empty sequence accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void optionsWithBytesReadsBackItsAlgorithmAndPayload() throws Exception {
        MessageSequence sha256 = new MessageSequence(new ASN1ObjectIdentifier("2.16.840.1.101.3.4.2.1"), DERNull.INSTANCE);
        byte[] encoded = new OptionsWithBytes(sha256, new byte[] {1, 2, 3}).getEncoded("DER");
        OptionsWithBytes read = OptionsWithBytes.wrap(ASN1Primitive.fromByteArray(encoded));
        assertEquals(sha256.getFirst(), read.getOptions().getFirst());
        assertArrayEquals(new byte[] {1, 2, 3}, read.getBytes());
        assertNull(OptionsWithBytes.wrap(null));
    }
}
