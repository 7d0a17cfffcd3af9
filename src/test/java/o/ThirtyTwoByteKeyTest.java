/*
 * Checks a 32-byte key holder. It must derive the expected public key from a fixed secret, hand
 * out copies of its bytes, and refuse any other length.
 */
package o;

import static org.junit.Assert.assertArrayEquals;

import java.math.BigInteger;
import org.junit.Test;

/** X25519 private keys. */
public class ThirtyTwoByteKeyTest {

    private static byte[] hex(String s) {
        // The leading 01 byte keeps BigInteger from dropping leading zero bytes or adding a sign
        // byte. copyOfRange then removes it, so the result holds exactly the bytes of the hex
        // digits.
        byte[] b = new BigInteger("01" + s, 16).toByteArray();
        return java.util.Arrays.copyOfRange(b, 1, b.length);
    }

    @Test
    public void thePublicKeyIsDerivedAsRfc7748GivesIt() {
        byte[] secret = hex("7707424a079a42c75475c4f8a03391df5bd0a774af47a81c34a6d18b90bf13eb");
        ThirtyTwoByteKey key = new ThirtyTwoByteKey(secret);

        assertArrayEquals(hex("8520f0098930a754748b7ddcb43ef75a0dbf3a0d26381af4eba4a98eaa9b4e6a"), key.deriveKey().key);
        // Writing into the returned array must not reach the key, so the next bytes() call still
        // equals the secret.
        key.bytes()[0] = 0;
        assertArrayEquals(secret, key.bytes());
    }

    @Test(expected = IllegalArgumentException.class)
    public void aKeyOfAnotherLengthIsRefused() {
        new ThirtyTwoByteKey(new byte[31]);
    }
}
