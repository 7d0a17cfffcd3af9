/*
 * Checks Permutation's byte form: a four-byte little-endian count followed by the elements. The
 * form round-trips through toBytes, equals and hashCode. Malformed input fails with an
 * IllegalArgumentException whose message is "invalid encoding".
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class PermutationTest {

    @Test
    public void encodesLittleEndianAndDecodesBack() {
        // Count 3 is followed by elements 2, 0 and 1, one byte each because every value fits in a
        // byte.
        byte[] bytes = {3, 0, 0, 0, 2, 0, 1};
        Permutation p = new Permutation(bytes);
        assertEquals("[2, 0, 1]", p.toString());
        assertArrayEquals(bytes, p.toBytes());
        assertEquals(p, new Permutation(p.toBytes()));
        // A cloned array gives the same hash, so hashCode depends on the contents and not on the
        // array instance.
        assertEquals(p.hashCode(), new Permutation(bytes.clone()).hashCode());
    }

    @Test
    public void elementsWiderThanOneByteUseTwoBytes() {
        byte[] bytes = new byte[4 + 300 * 2];
        // A count of 300 is 44 + 1 × 256. With values up to 299, each element takes two
        // little-endian bytes, so the array is 4 + 600 bytes.
        bytes[0] = 44;
        bytes[1] = 1;
        for (int i = 0; i < 300; i++) {
            int v = 299 - i;
            bytes[4 + 2 * i] = (byte) v;
            bytes[5 + 2 * i] = (byte) (v >> 8);
        }
        assertArrayEquals(bytes, new Permutation(bytes).toBytes());
    }

    @Test
    public void rejectsShortWrongLengthAndRepeatedEncodings() {
        // The bad inputs, in order: a count of 1 with no element bytes, only two elements for a
        // count of three, the value 2 twice, and the value 3, which is out of range for three
        // elements.
        byte[][] bad = {
                {1, 0, 0, 0},
                {3, 0, 0, 0, 2, 0},
                {3, 0, 0, 0, 2, 2, 1},
                {3, 0, 0, 0, 3, 0, 1},
        };
        for (byte[] bytes : bad) {
            try {
                new Permutation(bytes);
                fail();
            } catch (IllegalArgumentException expected) {
                assertEquals("invalid encoding", expected.getMessage());
            }
        }
    }
}
