/*
 * Pins three char-to-byte encodings: two big-endian bytes per char followed by a two-byte zero
 * terminator, the low byte of each char, and a plain one-byte-per-char conversion.
 */
package o;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class CharEncoderTest {

    @Test
    public void passwordCharsBecomeKeyBytes() {
        char[] password = {'a', '\u0102'};
        assertArrayEquals(new byte[] {0, 'a', 1, 2, 0, 0}, CharEncoder.toBigEndianBytes(password));
        assertArrayEquals(new byte[] {'a', 2}, CharEncoder.toLowBytes(password));
        assertArrayEquals(new byte[] {'h', 'i'}, CharEncoder.toBytes("hi".toCharArray()));
        // Empty input gets no terminator, and null input to toBytes yields an empty array.
        assertArrayEquals(new byte[0], CharEncoder.toBigEndianBytes(new char[0]));
        assertArrayEquals(new byte[0], CharEncoder.toBytes(null));
    }
}
