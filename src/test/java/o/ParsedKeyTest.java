/*
 * Tests a key made of field parameters and two byte arrays. It encodes to a header followed by
 * both arrays, parses back from a byte array or a stream, and compares by content. Truncated input
 * and unsupported argument types are rejected.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.util.Arrays;

import org.junit.Test;

public class ParsedKeyTest {

    @Test
    public void anEncodedKeyParsesBackFromBytesAndStreams() throws Exception {
        FieldParams params = FieldParams.ID_4;
        byte[] first = new byte[params.getFieldSize()];
        // The second array holds one field-sized block per polynomial slot.
        byte[] second = new byte[params.getPolynomial() * params.getFieldSize()];
        Arrays.fill(first, (byte) 7);
        second[5] = 9;
        ParsedKey key = new ParsedKey(params, first, second);
        byte[] encoded = key.getEncoded();
        // A 4-byte header comes before the two arrays; its last byte holds 4 for ID_4.
        assertEquals(4 + first.length + second.length, encoded.length);
        assertEquals(4, encoded[3]);
        assertEquals(key, ParsedKey.parse(encoded));
        assertEquals(key, ParsedKey.parse(new ByteArrayInputStream(encoded)));
        assertEquals(key.hashCode(), ParsedKey.parse(encoded).hashCode());
        byte[] other = second.clone();
        other[5] = 8;
        assertNotEquals(key, ParsedKey.parse(new ParsedKey(params, first, other).getEncoded()));
    }

    @Test
    public void shortInputAndOtherTypesFail() throws Exception {
        // Only 40 of the encoded bytes survive, fewer than the 4-byte header plus the 32-byte
        // first array.
        byte[] truncated = Arrays.copyOf(new ParsedKey(FieldParams.ID_4, new byte[32], new byte[34 * 32]).getEncoded(), 40);
        try {
            ParsedKey.parse(truncated);
            fail();
        } catch (EOFException expected) {
        }
        try {
            // A String is neither bytes nor a stream, so parse refuses it.
            ParsedKey.parse("key");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
